/*
 * Reads one list item as a nested object and builds a RelatedShow from the object reader that the
 * item supplies.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object ShowRelatedShowReader : (ResponseReader.ListItemReader) -> EpisodesForShowBySlugAndSeasonQuery.RelatedShow {
    override fun invoke(reader: ResponseReader.ListItemReader) =
            reader.readObject<EpisodesForShowBySlugAndSeasonQuery.RelatedShow> { EpisodesForShowBySlugAndSeasonQuery.RelatedShow(it) }
}
