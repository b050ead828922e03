/*
 * Wraps BrowsePromotedCategoriesShowsQuery.Square.invoke in a singleton Function1, so it can be
 * passed as a ResponseReader-to-Square function value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareReader : Function1<ResponseReader,
    BrowsePromotedCategoriesShowsQuery.Square> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Square =
      BrowsePromotedCategoriesShowsQuery.Square.invoke(reader)
}
