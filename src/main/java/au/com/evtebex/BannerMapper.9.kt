/*
 * Maps a response into ShowByIdQuery.Banner by passing the ResponseReader straight to its
 * constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMapper : ResponseFieldMapper<ShowByIdQuery.Banner> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.Banner(responseReader)
}
