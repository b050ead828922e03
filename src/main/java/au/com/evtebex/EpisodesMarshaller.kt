/*
 * Writes episode items in list order: a null list writes nothing, and a null item passes null to
 * writeObject instead of a marshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EpisodesMarshaller : Function2<List<ShowByIdQuery.Item?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<ShowByIdQuery.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    `value`?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
