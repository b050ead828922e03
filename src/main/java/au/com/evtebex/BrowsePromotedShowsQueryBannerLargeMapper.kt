/*
 * Adapts BrowsePromotedShowsQuery.BannerLarge.invoke to Apollo's ResponseFieldMapper, so a
 * ResponseReader over that object produces a BannerLarge value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedShowsQueryBannerLargeMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.BannerLarge?> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.BannerLarge =
      BrowsePromotedShowsQuery.BannerLarge.invoke(responseReader)
}
