/*
 * Wraps Background's invoke factory as a singleton function object, usable wherever a
 * ResponseReader-to-Background function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundReader : Function1<ResponseReader, BrowsePromotedCategoriesShowsQuery.Background> {
  override operator fun invoke(reader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.Background.invoke(reader)
}
