/*
 * Writes each show category in the list as an object through its own marshaller. A null list
 * writes nothing, and a null element passes a null marshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

// show.categories -> [Object]
object ShowCategoriesWriter : Function2<List<ShowByIdQuery.Category?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<ShowByIdQuery.Category?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
