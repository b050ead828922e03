/*
 * Maps a response into ShowByIdQuery.BannerSmall2 by passing the ResponseReader straight to that
 * type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmall2Mapper : ResponseFieldMapper<ShowByIdQuery.BannerSmall2> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.BannerSmall2(responseReader)
}
