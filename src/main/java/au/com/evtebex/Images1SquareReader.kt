/*
 * Wraps BrowsePromotedCategoriesShowsQuery.Square1.invoke in a singleton Function1, so it can be
 * passed as a ResponseReader-to-Square1 function value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1SquareReader : Function1<ResponseReader,
    BrowsePromotedCategoriesShowsQuery.Square1> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Square1 =
      BrowsePromotedCategoriesShowsQuery.Square1.invoke(reader)
}
