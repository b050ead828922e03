/*
 * Writes a Genre1 list in order, each item through its own marshaller. A null list writes no items
 * at all.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Genre1
import com.apollographql.apollo.api.internal.ResponseWriter

internal object StationGenresListItemWriter : Function2<List<Genre1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Genre1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
