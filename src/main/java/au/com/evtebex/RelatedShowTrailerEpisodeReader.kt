/*
 * Builds a TrailerEpisode1 by passing the current response reader straight to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object RelatedShowTrailerEpisodeReader : (ResponseReader) -> EpisodesForShowBySlugAndSeasonQuery.TrailerEpisode1 {
    override fun invoke(reader: ResponseReader) = EpisodesForShowBySlugAndSeasonQuery.TrailerEpisode1(reader)
}
