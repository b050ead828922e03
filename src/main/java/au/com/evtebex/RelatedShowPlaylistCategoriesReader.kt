/*
 * Reads one list element as a nullable String through the list reader's readString.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object RelatedShowPlaylistCategoriesReader : (ResponseReader.ListItemReader) -> String? {
  override operator fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
