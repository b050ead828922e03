/*
 * Maps a response into ShowByIdQuery.BackgroundSmall2 by passing the ResponseReader straight to
 * that type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmall2Mapper : ResponseFieldMapper<ShowByIdQuery.BackgroundSmall2> {
  override fun map(responseReader: ResponseReader) =
      ShowByIdQuery.BackgroundSmall2(responseReader)
}
