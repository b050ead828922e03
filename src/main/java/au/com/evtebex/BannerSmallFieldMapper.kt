/*
 * Lets Apollo map response fields into a BannerSmall through the ResponseFieldMapper interface,
 * passing the reader to BannerSmall.invoke.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.BannerSmall
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallFieldMapper : ResponseFieldMapper<BannerSmall> {
  override fun map(responseReader: ResponseReader): BannerSmall =
      BannerSmall.invoke(responseReader)
}
