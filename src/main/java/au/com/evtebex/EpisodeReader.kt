/*
 * Wraps Episode.invoke as a function object, used by EpisodeListItemReader for each list element.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.Episode
import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeReader : Function1<ResponseReader, Episode> {
  override fun invoke(reader: ResponseReader): Episode = Episode.invoke(reader)
}
