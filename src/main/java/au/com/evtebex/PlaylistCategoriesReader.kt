/*
 * Reads one string element from a list item reader and returns it as that element's value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlaylistCategoriesReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String {
    return reader.readString()
  }
}
