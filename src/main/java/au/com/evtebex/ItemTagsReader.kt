/*
 * Reads one list element as a nullable String, so a tags list may hold null entries.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemTagsReader : (ResponseReader.ListItemReader) -> String? {
  override operator fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
