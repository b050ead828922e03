/*
 * Writes each string of an optional list as one item through a ListItemWriter, keeping list order.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

object ShowPlaylistCategoriesWriter : (List<String>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(playlistCategories: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list and an empty list both write no items.
    playlistCategories?.forEach { listItemWriter.writeString(it) }
  }
}
