/*
 * Writes a list of Station objects one by one, in list order, through each item's marshaller. A
 * null list writes nothing.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Station
import com.apollographql.apollo.api.internal.ResponseWriter

internal object GenreStationsListItemWriter : Function2<List<Station>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Station>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
