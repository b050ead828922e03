/*
 * Wraps BrowsePromotedShowsQuery.BannerMedium.invoke in Apollo's ResponseFieldMapper interface,
 * building a BannerMedium from the fields a ResponseReader supplies.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedShowsQueryBannerMediumMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.BannerMedium?> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.BannerMedium =
      BrowsePromotedShowsQuery.BannerMedium.invoke(responseReader)
}
