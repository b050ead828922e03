/*
 * Exposes BrowsePromotedCategoriesShowsQuery.SquareSmall.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-SquareSmall function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareSmallReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.SquareSmall> {
  override fun invoke(reader: ResponseReader):
      BrowsePromotedCategoriesShowsQuery.SquareSmall = BrowsePromotedCategoriesShowsQuery.SquareSmall.invoke(reader)
}
