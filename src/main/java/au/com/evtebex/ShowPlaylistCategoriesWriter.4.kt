/*
 * Writes each string of the show's playlist categories into the list item writer, and a null list
 * produces no items at all.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

// show.playlistCategories -> [Scalar]
object ShowPlaylistCategoriesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value ->
      listItemWriter.writeString(value)
    }
  }
}
