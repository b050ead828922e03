/*
 * Exposes BrowsePromotedCategoriesShowsQuery.SquareLarge.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-SquareLarge function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareLargeReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.SquareLarge> {
  override fun invoke(reader: ResponseReader):
      BrowsePromotedCategoriesShowsQuery.SquareLarge = BrowsePromotedCategoriesShowsQuery.SquareLarge.invoke(reader)
}
