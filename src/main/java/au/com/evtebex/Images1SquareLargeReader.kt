/*
 * Exposes BrowsePromotedCategoriesShowsQuery.SquareLarge1.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-SquareLarge1 function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1SquareLargeReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.SquareLarge1> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.SquareLarge1 =
      BrowsePromotedCategoriesShowsQuery.SquareLarge1.invoke(reader)
}
