/*
 * Makes PlaylistBySlugQuery.BackgroundSmall available as an Apollo ResponseFieldMapper, forwarding
 * every reader it receives to that type's companion invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallMapper : ResponseFieldMapper<PlaylistBySlugQuery.BackgroundSmall> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.BackgroundSmall =
      PlaylistBySlugQuery.BackgroundSmall.invoke(responseReader)
}
