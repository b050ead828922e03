/*
 * Maps a response object to a TrailerEpisode1 for use as a field mapper, by passing the reader to
 * its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerEpisode1Mapper : ResponseFieldMapper<EpisodesForShowBySlugAndSeasonQuery.TrailerEpisode1> {
  override fun map(responseReader: ResponseReader) =
    EpisodesForShowBySlugAndSeasonQuery.TrailerEpisode1(responseReader)
}
