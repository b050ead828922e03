/*
 * Reads each genre list element as a nested object, then hands that object's reader to
 * StationGenreReader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object StationGenresReader : (ResponseReader.ListItemReader) -> SearchQuery.Genre {
    override fun invoke(reader: ResponseReader.ListItemReader): SearchQuery.Genre =
        reader.readObject(StationGenreReader)
}
