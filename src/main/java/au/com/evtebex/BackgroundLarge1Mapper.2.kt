/*
 * Makes PlaylistBySlugQuery.BackgroundLarge1 usable as an Apollo ResponseFieldMapper, handing each
 * response reader unchanged to the type's own invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLarge1Mapper : ResponseFieldMapper<PlaylistBySlugQuery.BackgroundLarge1> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.BackgroundLarge1 =
      PlaylistBySlugQuery.BackgroundLarge1.invoke(responseReader)
}
