/*
 * Adapts PlaylistBySlugQuery.Background1 to Apollo's ResponseFieldMapper interface by passing the
 * reader straight to that type's companion invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Background1Mapper : ResponseFieldMapper<PlaylistBySlugQuery.Background1> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.Background1 =
      PlaylistBySlugQuery.Background1.invoke(responseReader)
}
