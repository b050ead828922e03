/*
 * Maps a response into ShowByIdQuery.BackgroundSmall by passing the ResponseReader straight to
 * that type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallMapper : ResponseFieldMapper<ShowByIdQuery.BackgroundSmall> {
  override fun map(responseReader: ResponseReader) =
      ShowByIdQuery.BackgroundSmall(responseReader)
}
