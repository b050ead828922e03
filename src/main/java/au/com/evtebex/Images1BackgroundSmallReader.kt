/*
 * Wraps BrowsePromotedCategoriesShowsQuery.BackgroundSmall1.invoke as a singleton Function1, so a
 * ResponseReader can be turned into BackgroundSmall1 wherever a function value is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BackgroundSmallReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.BackgroundSmall1> {
  override fun invoke(reader: ResponseReader):
      BrowsePromotedCategoriesShowsQuery.BackgroundSmall1 = BrowsePromotedCategoriesShowsQuery.BackgroundSmall1.invoke(reader)
}
