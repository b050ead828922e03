/*
 * Wraps BannerLarge's invoke factory as a singleton function object, usable wherever a
 * ResponseReader-to-BannerLarge function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerLargeReader : Function1<ResponseReader, BrowsePromotedCategoriesShowsQuery.BannerLarge> {
  override operator fun invoke(reader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BannerLarge.invoke(reader)
}
