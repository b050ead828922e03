/*
 * Maps a response into ShowByIdQuery.BannerMedium1 by passing the ResponseReader straight to that
 * type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMedium1Mapper : ResponseFieldMapper<ShowByIdQuery.BannerMedium1> {
  override fun map(responseReader: ResponseReader) =
      ShowByIdQuery.BannerMedium1(responseReader)
}
