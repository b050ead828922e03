/*
 * Reads one list item as a String, matching the per-item writeString calls of
 * PlaylistCategoriesWriter.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlaylistCategoryReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
