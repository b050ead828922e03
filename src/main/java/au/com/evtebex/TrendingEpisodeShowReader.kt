/*
 * Function object that reads a trending episode's Show by delegating to Show's invoke operator,
 * just as ShowMapper.map does.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrendingEpisodeShowReader : (ResponseReader) -> BrowseTrendingEpisodesQuery.Show {
  override fun invoke(reader: ResponseReader): BrowseTrendingEpisodesQuery.Show =
      BrowseTrendingEpisodesQuery.Show.invoke(reader)
}
