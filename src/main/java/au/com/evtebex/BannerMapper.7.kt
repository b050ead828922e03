/*
 * Adapts PlaylistBySlugQuery.Banner to Apollo's ResponseFieldMapper interface, delegating each map
 * call to the type's companion invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMapper : ResponseFieldMapper<PlaylistBySlugQuery.Banner> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.Banner =
      PlaylistBySlugQuery.Banner.invoke(responseReader)
}
