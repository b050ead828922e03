/*
 * Maps a ResponseReader to an Images2 through its constructor, so map narrows the interface's Any
 * result type to Images2.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Images2
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Images2ResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Images2 = Images2(responseReader)
}
