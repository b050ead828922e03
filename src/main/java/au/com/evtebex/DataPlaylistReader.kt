/*
 * Wraps PlaylistBySlugQuery.Playlist.invoke as a singleton function object, usable wherever a
 * (ResponseReader) -> Playlist function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataPlaylistReader : Function1<ResponseReader, PlaylistBySlugQuery.Playlist> {
  override operator fun invoke(reader: ResponseReader): PlaylistBySlugQuery.Playlist =
      PlaylistBySlugQuery.Playlist.invoke(reader)
}
