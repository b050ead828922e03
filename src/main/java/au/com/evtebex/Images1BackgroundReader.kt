/*
 * Exposes BrowsePromotedCategoriesShowsQuery.Background1.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-Background1 function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BackgroundReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.Background1> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Background1 =
      BrowsePromotedCategoriesShowsQuery.Background1.invoke(reader)
}
