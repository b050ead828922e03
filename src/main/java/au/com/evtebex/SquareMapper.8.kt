/*
 * Apollo ResponseFieldMapper for Square; map hands the reader unchanged to Square's invoke
 * operator and returns the value it builds.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMapper : ResponseFieldMapper<BrowseTrendingEpisodesQuery.Square> {
  override fun map(responseReader: ResponseReader): BrowseTrendingEpisodesQuery.Square =
      BrowseTrendingEpisodesQuery.Square.invoke(responseReader)
}
