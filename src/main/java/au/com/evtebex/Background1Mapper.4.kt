/*
 * Maps a response into ShowByIdQuery.Background1 by passing the ResponseReader straight to that
 * type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Background1Mapper : ResponseFieldMapper<ShowByIdQuery.Background1> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.Background1(responseReader)
}
