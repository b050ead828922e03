/*
 * Reads the current list item as a plain string and returns it unchanged.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object ShowPlaylistCategoryReader : (ResponseReader.ListItemReader) -> String {
    override fun invoke(reader: ResponseReader.ListItemReader): String {
        return reader.readString()
    }
}
