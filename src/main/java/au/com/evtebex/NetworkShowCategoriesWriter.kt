/*
 * Writes a nullable list of strings into an Apollo list item writer, one writeString call per
 * element, in list order.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NetworkShowCategoriesWriter : Function2<kotlin.collections.List<String>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: kotlin.collections.List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, the same as an empty one.
    if (value != null) {
      for (item in value) {
        listItemWriter.writeString(item)
      }
    }
  }
}
