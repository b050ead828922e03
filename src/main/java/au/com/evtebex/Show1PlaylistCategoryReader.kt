/*
 * Reads one playlist category list element as a plain string, mirroring
 * Show1PlaylistCategoriesWriter.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Show1PlaylistCategoryReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
