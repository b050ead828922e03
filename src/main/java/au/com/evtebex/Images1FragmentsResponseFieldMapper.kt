/*
 * Maps a ResponseReader to the Fragments type nested in Images1 through its constructor, narrowing
 * the interface's Any result type to Fragments.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Images1.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Images1FragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Fragments = Fragments(responseReader)
}
