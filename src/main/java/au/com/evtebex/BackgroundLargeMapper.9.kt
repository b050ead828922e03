/*
 * Maps a response into ShowByIdQuery.BackgroundLarge by passing the ResponseReader straight to
 * that type's constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeMapper : ResponseFieldMapper<ShowByIdQuery.BackgroundLarge> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.BackgroundLarge(responseReader)
}
