/*
 * ResponseFieldMapper for EpisodeByIdQuery.TrailerEpisode; it adds no logic and returns whatever
 * TrailerEpisode.invoke builds from the reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerEpisodeMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader) = EpisodeByIdQuery.TrailerEpisode.invoke(responseReader)
}
