/*
 * Wraps PlaylistBySlugQuery.BackgroundLarge in Apollo's ResponseFieldMapper interface, so map
 * simply forwards the given reader to the companion invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeMapper : ResponseFieldMapper<PlaylistBySlugQuery.BackgroundLarge> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.BackgroundLarge =
      PlaylistBySlugQuery.BackgroundLarge.invoke(responseReader)
}
