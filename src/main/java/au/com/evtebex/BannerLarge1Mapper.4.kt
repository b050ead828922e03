/*
 * Maps a response into ShowByIdQuery.BannerLarge1 by passing the ResponseReader straight to that
 * type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLarge1Mapper : ResponseFieldMapper<ShowByIdQuery.BannerLarge1> {
  override fun map(responseReader: ResponseReader) =
      ShowByIdQuery.BannerLarge1(responseReader)
}
