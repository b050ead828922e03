/*
 * Serializes a list of NetworkShow values into a list item writer, emitting one writeObject call
 * with each element's marshaller, in order.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.NetworkShow
import com.apollographql.apollo.api.internal.ResponseWriter

internal object StationNetworkShowsWriter : Function2<List<NetworkShow>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<NetworkShow>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; elements are non-null, so marshaller needs no null check.
    if (list != null) {
      for (value in list) {
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}
