/*
 * Wraps Banner's invoke factory as a singleton function object, usable wherever a
 * ResponseReader-to-Banner function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerReader : Function1<ResponseReader, BrowsePromotedCategoriesShowsQuery.Banner> {
  override operator fun invoke(reader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.Banner.invoke(reader)
}
