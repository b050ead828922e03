/*
 * Wraps BrowsePromotedCategoriesShowsQuery.BackgroundLarge1.invoke as a singleton Function1, so a
 * ResponseReader can be turned into BackgroundLarge1 wherever a function value is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BackgroundLargeReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.BackgroundLarge1> {
  override fun invoke(reader: ResponseReader):
      BrowsePromotedCategoriesShowsQuery.BackgroundLarge1 = BrowsePromotedCategoriesShowsQuery.BackgroundLarge1.invoke(reader)
}
