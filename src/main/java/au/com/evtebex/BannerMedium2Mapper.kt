/*
 * Maps a response into ShowByIdQuery.BannerMedium2 by passing the ResponseReader straight to that
 * type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMedium2Mapper : ResponseFieldMapper<ShowByIdQuery.BannerMedium2> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.BannerMedium2(responseReader)
}
