/*
 * Maps a response into ShowByIdQuery.BackgroundLarge1 by passing the ResponseReader straight to
 * that type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLarge1Mapper : ResponseFieldMapper<ShowByIdQuery.BackgroundLarge1> {
  override fun map(responseReader: ResponseReader) =
      ShowByIdQuery.BackgroundLarge1(responseReader)
}
