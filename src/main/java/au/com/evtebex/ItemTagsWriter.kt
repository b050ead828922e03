/*
 * Writes each string of a list into a ListItemWriter in list order, passing null entries on as
 * null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemTagsWriter : ((List<String?>?, ResponseWriter.ListItemWriter) -> Unit) {
  override operator fun invoke(items: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no elements at all.
    if (items != null) {
      for (item in items) {
        listItemWriter.writeString(item)
      }
    }
  }
}
