/*
 * Adapts PlaylistBySlugQuery.Banner1 to Apollo's ResponseFieldMapper interface by delegating map
 * to the type's companion invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Banner1Mapper : ResponseFieldMapper<PlaylistBySlugQuery.Banner1> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.Banner1 =
      PlaylistBySlugQuery.Banner1.invoke(responseReader)
}
