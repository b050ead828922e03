/*
 * Apollo ResponseFieldMapper for TrendingEpisode; map passes the reader unchanged to
 * TrendingEpisode's invoke operator and returns the value it builds.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrendingEpisodeMapper : ResponseFieldMapper<BrowseTrendingEpisodesQuery.TrendingEpisode> {
  override fun map(responseReader: ResponseReader): BrowseTrendingEpisodesQuery.TrendingEpisode =
      BrowseTrendingEpisodesQuery.TrendingEpisode.invoke(responseReader)
}
