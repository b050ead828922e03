/*
 * Wraps BackgroundLarge's invoke factory as a singleton function object, usable wherever a
 * ResponseReader-to-BackgroundLarge function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundLargeReader : Function1<ResponseReader, BrowsePromotedCategoriesShowsQuery.BackgroundLarge> {
  override operator fun invoke(reader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BackgroundLarge.invoke(reader)
}
