/*
 * Maps a response into ShowByIdQuery.BackgroundSmall1 by passing the ResponseReader straight to
 * that type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmall1Mapper : ResponseFieldMapper<ShowByIdQuery.BackgroundSmall1> {
  override fun map(responseReader: ResponseReader) =
      ShowByIdQuery.BackgroundSmall1(responseReader)
}
