/*
 * Function object that builds a typed TrendingEpisode from an object reader via
 * TrendingEpisode.invoke, used for each list element.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.TrendingEpisode
import com.apollographql.apollo.api.internal.ResponseReader

internal object TrendingEpisodeReader : (ResponseReader) -> TrendingEpisode {
  override fun invoke(reader: ResponseReader): TrendingEpisode = TrendingEpisode.invoke(reader)
}
