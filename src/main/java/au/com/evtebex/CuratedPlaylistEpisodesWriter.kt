/*
 * Writes an Episode list as object items, one writeObject call per element, using each episode's
 * own marshaller.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.Episode
import com.apollographql.apollo.api.internal.ResponseWriter

internal object CuratedPlaylistEpisodesWriter :
    Function2<List<Episode?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Episode?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null element still writes an item, with a null marshaller.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
