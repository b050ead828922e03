/*
 * Serializes a trending-episode list by writing each episode, in list order, as an object through
 * its own marshaller.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.TrendingEpisode
import com.apollographql.apollo.api.internal.ResponseWriter

internal object TrendingEpisodesMarshaller : (List<TrendingEpisode>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<TrendingEpisode>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and each element supplies its own marshaller for its fields.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
