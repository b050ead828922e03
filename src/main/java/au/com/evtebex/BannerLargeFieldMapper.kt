/*
 * Lets Apollo map response fields into a BannerLarge through the ResponseFieldMapper interface,
 * passing the reader to BannerLarge.invoke.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.BannerLarge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeFieldMapper : ResponseFieldMapper<BannerLarge> {
  override fun map(responseReader: ResponseReader): BannerLarge =
      BannerLarge.invoke(responseReader)
}
