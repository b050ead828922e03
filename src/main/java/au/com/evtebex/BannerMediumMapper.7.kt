/*
 * Wraps PlaylistBySlugQuery.BannerMedium in Apollo's ResponseFieldMapper interface; map adds no
 * logic and forwards the reader to the companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumMapper : ResponseFieldMapper<PlaylistBySlugQuery.BannerMedium> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.BannerMedium =
      PlaylistBySlugQuery.BannerMedium.invoke(responseReader)
}
