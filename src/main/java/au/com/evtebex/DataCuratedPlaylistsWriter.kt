/*
 * Writes the Data playlist list as object items, one writeObject call per CuratedPlaylist, using
 * each playlist's marshaller.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.CuratedPlaylist
import com.apollographql.apollo.api.internal.ResponseWriter

internal object DataCuratedPlaylistsWriter :
    Function2<List<CuratedPlaylist?>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(list: List<CuratedPlaylist?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null entry still produces an item with a null marshaller.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
