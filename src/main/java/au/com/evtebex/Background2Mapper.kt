/*
 * Maps a response into ShowByIdQuery.Background2 by passing the ResponseReader straight to that
 * type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Background2Mapper : ResponseFieldMapper<ShowByIdQuery.Background2> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.Background2(responseReader)
}
