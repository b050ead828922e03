/*
 * Writes a promoted show's playlist categories out as a string list, with one list item per
 * element.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PromotedShowPlaylistCategoriesWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; elements, null ones included, are written in their list order.
    list?.forEach { listItemWriter.writeString(it) }
  }
}
