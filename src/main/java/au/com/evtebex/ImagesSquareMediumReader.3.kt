/*
 * Exposes BrowsePromotedCategoriesShowsQuery.SquareMedium.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-SquareMedium function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareMediumReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.SquareMedium> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.SquareMedium =
      BrowsePromotedCategoriesShowsQuery.SquareMedium.invoke(reader)
}
