/*
 * Exposes PlaylistBySlugQuery.Background as an Apollo ResponseFieldMapper whose map call forwards
 * the reader unchanged to the type's invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundMapper : ResponseFieldMapper<PlaylistBySlugQuery.Background> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.Background =
      PlaylistBySlugQuery.Background.invoke(responseReader)
}
