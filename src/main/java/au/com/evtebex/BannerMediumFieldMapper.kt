/*
 * Lets Apollo map response fields into a BannerMedium through the ResponseFieldMapper interface,
 * passing the reader straight to BannerMedium.invoke.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.BannerMedium
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumFieldMapper : ResponseFieldMapper<BannerMedium> {
  override fun map(responseReader: ResponseReader): BannerMedium =
      BannerMedium.invoke(responseReader)
}
