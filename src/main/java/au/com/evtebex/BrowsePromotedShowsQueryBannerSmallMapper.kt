/*
 * Adapts BrowsePromotedShowsQuery.BannerSmall.invoke to Apollo's ResponseFieldMapper, so a
 * ResponseReader over that object produces a BannerSmall value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedShowsQueryBannerSmallMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.BannerSmall?> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.BannerSmall =
      BrowsePromotedShowsQuery.BannerSmall.invoke(responseReader)
}
