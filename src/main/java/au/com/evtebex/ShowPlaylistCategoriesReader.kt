/*
 * Reads each element of a string list field as one String through the list item reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object ShowPlaylistCategoriesReader : Function1<ListItemReader, String> {
  override fun invoke(reader: ListItemReader): String = reader.readString()
}
