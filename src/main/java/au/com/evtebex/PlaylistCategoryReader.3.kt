/*
 * Reads a single list item as a string, for use wherever a string-element reader function is
 * needed.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlaylistCategoryReader : Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()

}
