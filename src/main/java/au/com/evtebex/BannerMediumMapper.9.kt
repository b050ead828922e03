/*
 * Maps a response into ShowByIdQuery.BannerMedium by passing the ResponseReader straight to that
 * type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumMapper : ResponseFieldMapper<ShowByIdQuery.BannerMedium> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.BannerMedium(responseReader)
}
