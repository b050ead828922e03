/*
 * Exposes BrowsePromotedCategoriesShowsQuery.BannerLarge1.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-BannerLarge1 function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BannerLargeReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.BannerLarge1> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.BannerLarge1 =
      BrowsePromotedCategoriesShowsQuery.BannerLarge1.invoke(reader)
}
