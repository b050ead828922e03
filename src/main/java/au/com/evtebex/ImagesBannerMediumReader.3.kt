/*
 * Exposes BrowsePromotedCategoriesShowsQuery.BannerMedium.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-BannerMedium function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerMediumReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.BannerMedium> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.BannerMedium =
      BrowsePromotedCategoriesShowsQuery.BannerMedium.invoke(reader)
}
