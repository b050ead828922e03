/*
 * Writes each category string in list order through the list item writer; a null list writes no
 * items at all.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShowCategoriesWriter : (List<String>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach(listItemWriter::writeString)
  }
}
