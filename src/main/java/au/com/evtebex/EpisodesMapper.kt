/*
 * Maps a response into ShowByIdQuery.Episodes by passing the ResponseReader straight to its
 * constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EpisodesMapper : ResponseFieldMapper<ShowByIdQuery.Episodes> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.Episodes(responseReader)
}
