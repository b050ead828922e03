/*
 * Maps a response object to a TrailerEpisode for use as a field mapper, by passing the reader to
 * its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerEpisodeMapper : ResponseFieldMapper<EpisodesForShowBySlugAndSeasonQuery.TrailerEpisode> {
  override fun map(responseReader: ResponseReader) =
    EpisodesForShowBySlugAndSeasonQuery.TrailerEpisode(responseReader)
}
