/*
 * Reads one list element as a nested object and hands its ResponseReader to CuratedPlaylistReader,
 * so a playlist list decodes element by element.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.CuratedPlaylist
import com.apollographql.apollo.api.internal.ResponseReader

internal object CuratedPlaylistListItemReader :
    Function1<ResponseReader.ListItemReader, CuratedPlaylist> {
  override fun invoke(reader: ResponseReader.ListItemReader): CuratedPlaylist =
      reader.readObject<CuratedPlaylist> {
      CuratedPlaylistReader.invoke(it)
  }
}
