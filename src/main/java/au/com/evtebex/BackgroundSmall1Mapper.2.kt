/*
 * Adapts PlaylistBySlugQuery.BackgroundSmall1 to Apollo's ResponseFieldMapper interface; map does
 * no reading itself and just delegates to the companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmall1Mapper : ResponseFieldMapper<PlaylistBySlugQuery.BackgroundSmall1> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.BackgroundSmall1 =
      PlaylistBySlugQuery.BackgroundSmall1.invoke(responseReader)
}
