/*
 * Exposes BrowsePromotedShowsQuery.Banner.invoke as an Apollo ResponseFieldMapper that turns a
 * ResponseReader over the banner object into a Banner.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedShowsQueryBannerMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.Banner?> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.Banner =
      BrowsePromotedShowsQuery.Banner.invoke(responseReader)
}
