/*
 * Writes a nullable list of categories one item at a time, and each Category's own marshaller
 * serializes that item.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CategoriesQueryDataCategoriesWriter : Function2<List<CategoriesQuery.Category?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<CategoriesQuery.Category?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // When the list is null, the loop never runs and no items are written.
    if (list != null) {
      for (item in list) {
        // A null entry passes null to writeObject instead of a marshaller.
        listItemWriter.writeObject(if (item != null) {
          item.marshaller()
        } else {
          null
        })
      }
    }
  }
}
