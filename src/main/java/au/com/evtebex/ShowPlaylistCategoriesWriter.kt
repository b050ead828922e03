/*
 * Writes each string of a list as one list item, in list order; a null or empty list writes
 * nothing.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object ShowPlaylistCategoriesWriter : Function2<List<String>?, ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeString(it)
    }
  }
}
