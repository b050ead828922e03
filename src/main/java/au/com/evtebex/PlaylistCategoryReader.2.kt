/*
 * Reads one list item as a nullable String through readString.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object PlaylistCategoryReader : (ResponseReader.ListItemReader) -> String? {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
