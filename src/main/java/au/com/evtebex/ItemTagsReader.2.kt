/*
 * Reads one list element as a string by calling the list item reader's readString.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemTagsReader : Function1<ResponseReader.ListItemReader, String> {
  override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
