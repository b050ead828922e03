/*
 * Builds the Episodes object by passing the current response reader straight to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object ShowEpisodesReader : (ResponseReader) -> EpisodesForShowBySlugAndSeasonQuery.Episodes {
    override fun invoke(reader: ResponseReader) = EpisodesForShowBySlugAndSeasonQuery.Episodes(reader)
}
