/*
 * Writes a list of Genre values into a list item writer, calling writeObject with each element's
 * marshaller in list order.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Genre
import com.apollographql.apollo.api.internal.ResponseWriter

internal object StationGenresWriter : Function2<List<Genre>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Genre>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; elements themselves are non-null, so marshaller is called
    // directly.
    if (list != null) {
      for (value in list) {
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}
