/*
 * Reads each list item as a plain string value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object ShowPlaylistCategoryReader : (ResponseReader.ListItemReader) -> String {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
