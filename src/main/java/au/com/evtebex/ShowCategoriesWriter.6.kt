/*
 * Writes each category string to the list item writer in order, and writes no items when the list
 * is null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShowCategoriesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { listItem -> listItemWriter.writeString(listItem) }
  }
}
