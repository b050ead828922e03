/*
 * Writes each string of the related show's playlist categories into the list item writer, and a
 * null list writes no items.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

// show.relatedShows.playlistCategories -> [Scalar]
object RelatedShowPlaylistCategoriesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value ->
      listItemWriter.writeString(value)
    }
  }
}
