/*
 * Exposes BrowsePromotedCategoriesShowsQuery.BannerSmall1.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-BannerSmall1 function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BannerSmallReader : Function1<ResponseReader,
    BrowsePromotedCategoriesShowsQuery.BannerSmall1> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.BannerSmall1 =
      BrowsePromotedCategoriesShowsQuery.BannerSmall1.invoke(reader)
}
