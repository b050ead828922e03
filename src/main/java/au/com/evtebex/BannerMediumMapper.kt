/*
 * Implements Apollo's ResponseFieldMapper for BannerMedium by passing the ResponseReader unchanged
 * to the BannerMedium constructor and returning its result.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.BannerMedium
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumMapper : ResponseFieldMapper<BannerMedium> {
  override fun map(responseReader: ResponseReader) = BannerMedium(responseReader)
}
