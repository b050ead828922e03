/*
 * Serializes a list of RelatedStation values into a list item writer, one writeObject call with
 * each element's marshaller, in list order.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.RelatedStation
import com.apollographql.apollo.api.internal.ResponseWriter

internal object StationRelatedStationsWriter : Function2<List<RelatedStation>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RelatedStation>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; elements are non-null, so marshaller is called without a check.
    if (list != null) {
      for (value in list) {
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}
