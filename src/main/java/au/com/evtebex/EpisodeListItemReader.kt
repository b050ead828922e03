/*
 * Reads one list element as a nested object and hands its ResponseReader to EpisodeReader,
 * decoding an episode list item by item.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.Episode
import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeListItemReader : Function1<ResponseReader.ListItemReader, Episode> {
  override fun invoke(reader: ResponseReader.ListItemReader): Episode = reader.readObject<Episode> {
      EpisodeReader.invoke(it)
  }
}
