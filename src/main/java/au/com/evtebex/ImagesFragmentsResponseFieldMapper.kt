/*
 * Maps a ResponseReader to the Fragments type nested in the query's Images through its
 * constructor, narrowing the Any result type.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Images.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Fragments = Fragments(responseReader)
}
