/*
 * Wraps CuratedPlaylist.invoke as a function object, so CuratedPlaylistListItemReader and others
 * can read a playlist.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.CuratedPlaylist
import com.apollographql.apollo.api.internal.ResponseReader

internal object CuratedPlaylistReader : Function1<ResponseReader, CuratedPlaylist> {
  override fun invoke(reader: ResponseReader): CuratedPlaylist = CuratedPlaylist.invoke(reader)
}
