/*
 * Apollo ResponseFieldMapper for SquareLarge; map hands the reader unchanged to SquareLarge's
 * invoke operator and returns the value it builds.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<BrowseTrendingEpisodesQuery.SquareLarge> {
  override fun map(responseReader: ResponseReader): BrowseTrendingEpisodesQuery.SquareLarge =
      BrowseTrendingEpisodesQuery.SquareLarge.invoke(responseReader)
}
