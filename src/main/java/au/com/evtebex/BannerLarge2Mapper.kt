/*
 * Maps a response into ShowByIdQuery.BannerLarge2 by passing the ResponseReader straight to that
 * type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLarge2Mapper : ResponseFieldMapper<ShowByIdQuery.BannerLarge2> {
  override fun map(responseReader: ResponseReader) =
      ShowByIdQuery.BannerLarge2(responseReader)
}
