/*
 * Writes each station as a nested list object using that station's own marshaller; a null list
 * writes nothing.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchStationsWriter : Function2<List<SearchQuery.Station>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchQuery.Station>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
