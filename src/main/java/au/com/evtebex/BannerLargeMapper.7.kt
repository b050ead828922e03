/*
 * Exposes PlaylistBySlugQuery.BannerLarge through Apollo's ResponseFieldMapper interface, with map
 * forwarding the reader directly to the type's invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeMapper : ResponseFieldMapper<PlaylistBySlugQuery.BannerLarge> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.BannerLarge =
      PlaylistBySlugQuery.BannerLarge.invoke(responseReader)
}
