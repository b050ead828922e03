/*
 * Writes each Item of a list into a ListItemWriter in list order, each through that item's own
 * marshaller.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Item
import com.apollographql.apollo.api.internal.ResponseWriter

internal object EpisodesItemsWriter : ((List<Item?>?, ResponseWriter.ListItemWriter) -> Unit) {
  override operator fun invoke(items: List<Item?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no elements at all.
    if (items != null) {
      for (item in items) {
        // A null item hands writeObject a null marshaller.
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
