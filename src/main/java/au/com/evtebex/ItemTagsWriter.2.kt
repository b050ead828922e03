/*
 * Writes each string of the list through the list item writer in list order; a null list writes
 * nothing.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemTagsWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item ->
      listItemWriter.writeString(item)
    }
  }
}
