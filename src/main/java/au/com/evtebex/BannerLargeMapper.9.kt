/*
 * Maps a response into ShowByIdQuery.BannerLarge by passing the ResponseReader straight to that
 * type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeMapper : ResponseFieldMapper<ShowByIdQuery.BannerLarge> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.BannerLarge(responseReader)
}
