/*
 * Writes each related show in the list as an object through its own marshaller. A null list writes
 * nothing, and a null element passes a null marshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

// show.relatedShows -> [Object]
object ShowRelatedShowsWriter : Function2<List<ShowByIdQuery.RelatedShow?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<ShowByIdQuery.RelatedShow?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
