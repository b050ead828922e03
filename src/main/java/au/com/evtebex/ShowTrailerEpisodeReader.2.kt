/*
 * Builds a TrailerEpisode by passing the current response reader directly to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object ShowTrailerEpisodeReader : (ResponseReader) -> EpisodesForShowBySlugAndSeasonQuery.TrailerEpisode {
    override fun invoke(reader: ResponseReader) = EpisodesForShowBySlugAndSeasonQuery.TrailerEpisode(reader)
}
