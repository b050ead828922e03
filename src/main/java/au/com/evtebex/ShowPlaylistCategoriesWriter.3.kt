/*
 * Writes each playlist category as a plain string list item, in list order; a null list writes
 * nothing at all.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShowPlaylistCategoriesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeString(it) }
  }
}
