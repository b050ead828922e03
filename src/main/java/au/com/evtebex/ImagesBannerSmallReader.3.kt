/*
 * Exposes BrowsePromotedCategoriesShowsQuery.BannerSmall.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-BannerSmall function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerSmallReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.BannerSmall> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.BannerSmall =
      BrowsePromotedCategoriesShowsQuery.BannerSmall.invoke(reader)
}
