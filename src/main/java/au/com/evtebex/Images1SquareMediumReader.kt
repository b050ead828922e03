/*
 * Exposes BrowsePromotedCategoriesShowsQuery.SquareMedium1.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-SquareMedium1 function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1SquareMediumReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.SquareMedium1> {
  override fun invoke(reader: ResponseReader):
      BrowsePromotedCategoriesShowsQuery.SquareMedium1 = BrowsePromotedCategoriesShowsQuery.SquareMedium1.invoke(reader)
}
