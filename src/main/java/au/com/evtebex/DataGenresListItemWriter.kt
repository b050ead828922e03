/*
 * Writes a Genre list element by element, in list order, each through its own marshaller. A null
 * list writes no items.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Genre
import com.apollographql.apollo.api.internal.ResponseWriter

internal object DataGenresListItemWriter : Function2<List<Genre>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Genre>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
