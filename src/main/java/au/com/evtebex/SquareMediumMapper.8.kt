/*
 * Apollo ResponseFieldMapper for SquareMedium; map hands the reader unchanged to SquareMedium's
 * invoke operator and returns the value it builds.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMediumMapper : ResponseFieldMapper<BrowseTrendingEpisodesQuery.SquareMedium> {
  override fun map(responseReader: ResponseReader): BrowseTrendingEpisodesQuery.SquareMedium =
      BrowseTrendingEpisodesQuery.SquareMedium.invoke(responseReader)
}
