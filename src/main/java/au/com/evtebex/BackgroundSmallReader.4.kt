/*
 * Wraps BackgroundSmall's invoke factory as a singleton function object, usable wherever a
 * ResponseReader-to-BackgroundSmall function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundSmallReader : Function1<ResponseReader, BrowsePromotedCategoriesShowsQuery.BackgroundSmall> {
  override operator fun invoke(reader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BackgroundSmall.invoke(reader)
}
