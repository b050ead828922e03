/*
 * Implements Apollo's ResponseFieldMapper for BannerSmall, delegating all field reading to the
 * BannerSmall constructor that takes the ResponseReader.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.BannerSmall
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallMapper : ResponseFieldMapper<BannerSmall> {
  override fun map(responseReader: ResponseReader) = BannerSmall(responseReader)
}
