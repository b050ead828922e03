/*
 * Maps a response into ShowByIdQuery.BannerSmall by passing the ResponseReader straight to that
 * type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallMapper : ResponseFieldMapper<ShowByIdQuery.BannerSmall> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.BannerSmall(responseReader)
}
