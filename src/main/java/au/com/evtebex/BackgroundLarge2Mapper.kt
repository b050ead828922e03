/*
 * Maps a response into ShowByIdQuery.BackgroundLarge2 by passing the ResponseReader straight to
 * that type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLarge2Mapper : ResponseFieldMapper<ShowByIdQuery.BackgroundLarge2> {
  override fun map(responseReader: ResponseReader) =
      ShowByIdQuery.BackgroundLarge2(responseReader)
}
