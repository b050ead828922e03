/*
 * Adapts PlaylistBySlugQuery.Episode to Apollo's ResponseFieldMapper interface, with map
 * forwarding the reader unchanged to the type's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EpisodeMapper : ResponseFieldMapper<PlaylistBySlugQuery.Episode> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.Episode =
      PlaylistBySlugQuery.Episode.invoke(responseReader)
}
