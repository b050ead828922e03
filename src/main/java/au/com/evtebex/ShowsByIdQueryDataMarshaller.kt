/*
 * Writes a list of Show objects through a ListItemWriter, one element at a time, using each Show's
 * own marshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShowsByIdQueryDataMarshaller :
    Function2<List<ShowsByIdQuery.Show?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    value: List<ShowsByIdQuery.Show?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing; a null element reaches writeObject as null rather than being
    // skipped.
    value?.forEach { value_ -> listItemWriter.writeObject(value_?.marshaller()) }
  }
}
