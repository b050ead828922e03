/*
 * Implements Apollo's ResponseFieldMapper for Banner, leaving all reading to the Banner
 * constructor that receives the ResponseReader.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.Banner
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMapper : ResponseFieldMapper<Banner> {
  override fun map(responseReader: ResponseReader) = Banner(responseReader)
}
