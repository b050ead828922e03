/*
 * Maps a response into ShowByIdQuery.Background by passing the ResponseReader straight to its
 * constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundMapper : ResponseFieldMapper<ShowByIdQuery.Background> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.Background(responseReader)
}
