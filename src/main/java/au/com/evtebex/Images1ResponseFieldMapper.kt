/*
 * Maps a ResponseReader to an Images1 through its constructor, so map narrows the interface's Any
 * result type to Images1.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Images1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Images1ResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Images1 = Images1(responseReader)
}
