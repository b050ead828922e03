/*
 * Maps a response into ShowByIdQuery.BannerSmall1 by passing the ResponseReader straight to that
 * type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmall1Mapper : ResponseFieldMapper<ShowByIdQuery.BannerSmall1> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.BannerSmall1(responseReader)
}
