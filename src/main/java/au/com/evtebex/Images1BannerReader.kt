/*
 * Wraps BrowsePromotedCategoriesShowsQuery.Banner1.invoke in a singleton Function1, so it can be
 * passed as a ResponseReader-to-Banner1 function value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1BannerReader : Function1<ResponseReader,
    BrowsePromotedCategoriesShowsQuery.Banner1> {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Banner1 =
      BrowsePromotedCategoriesShowsQuery.Banner1.invoke(reader)
}
