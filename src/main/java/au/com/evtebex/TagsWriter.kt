/*
 * Writes each tag as a string list item in list order, and a null entry is passed to writeString
 * unchanged.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TagsWriter : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items and raises no error.
    if (value != null) {
      value.forEach {
        listItemWriter.writeString(it)
      }
    }
  }
}
