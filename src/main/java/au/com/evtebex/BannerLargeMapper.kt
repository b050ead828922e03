/*
 * Implements Apollo's ResponseFieldMapper for BannerLarge by forwarding the ResponseReader to the
 * BannerLarge constructor, which builds the returned value.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.BannerLarge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeMapper : ResponseFieldMapper<BannerLarge> {
  override fun map(responseReader: ResponseReader) = BannerLarge(responseReader)
}
