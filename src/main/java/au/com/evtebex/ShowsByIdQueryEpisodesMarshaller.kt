/*
 * Writes a list of Item objects through a ListItemWriter, each through its own marshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShowsByIdQueryEpisodesMarshaller :
    Function2<List<ShowsByIdQuery.Item?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    value: List<ShowsByIdQuery.Item?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing; a null Item reaches writeObject as null rather than being
    // dropped.
    value?.forEach { value_ -> listItemWriter.writeObject(value_?.marshaller()) }
  }
}
