/*
 * Adapts PlaylistBySlugQuery.BannerSmall to Apollo's ResponseFieldMapper interface by passing each
 * reader straight to the type's companion invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallMapper : ResponseFieldMapper<PlaylistBySlugQuery.BannerSmall> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.BannerSmall =
      PlaylistBySlugQuery.BannerSmall.invoke(responseReader)
}
