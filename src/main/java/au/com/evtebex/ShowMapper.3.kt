/*
 * Apollo ResponseFieldMapper for Show; map passes the reader unchanged to Show's invoke operator
 * and returns the value it builds.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowMapper : ResponseFieldMapper<BrowseTrendingEpisodesQuery.Show> {
  override fun map(responseReader: ResponseReader): BrowseTrendingEpisodesQuery.Show =
      BrowseTrendingEpisodesQuery.Show.invoke(responseReader)
}
