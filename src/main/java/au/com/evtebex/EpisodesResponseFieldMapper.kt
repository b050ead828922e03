/*
 * Maps a ResponseReader to Episodes through its constructor, so map narrows the interface's Any
 * result type to Episodes.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Episodes
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EpisodesResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Episodes = Episodes(responseReader)
}
