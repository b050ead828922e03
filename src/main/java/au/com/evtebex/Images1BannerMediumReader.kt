/*
 * Exposes BrowsePromotedCategoriesShowsQuery.BannerMedium1.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-BannerMedium1 function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BannerMediumReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.BannerMedium1> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.BannerMedium1 =
      BrowsePromotedCategoriesShowsQuery.BannerMedium1.invoke(reader)
}
