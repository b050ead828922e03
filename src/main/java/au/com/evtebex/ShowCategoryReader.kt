/*
 * Reads one list item as a nested object and builds a Category from the object reader that the
 * item supplies.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object ShowCategoryReader : (ResponseReader.ListItemReader) -> EpisodesForShowBySlugAndSeasonQuery.Category {
    override fun invoke(reader: ResponseReader.ListItemReader) =
            reader.readObject<EpisodesForShowBySlugAndSeasonQuery.Category> { EpisodesForShowBySlugAndSeasonQuery.Category(it) }
}
