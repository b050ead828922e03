/*
 * Reads one element of a trending-episode list: the list item reader opens it as a nested object,
 * and TrendingEpisodeReader then builds the TrendingEpisode from that object's reader.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.TrendingEpisode
import com.apollographql.apollo.api.internal.ResponseReader

internal object TrendingEpisodeListItemReader : (ResponseReader.ListItemReader) -> TrendingEpisode {
  override fun invoke(reader: ResponseReader.ListItemReader): TrendingEpisode =
      reader.readObject(TrendingEpisodeReader)
}
