/*
 * Adapts the query's Data type to Apollo's ResponseFieldMapper interface by handing the reader
 * unchanged to Data's invoke operator and returning its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<BrowseTrendingEpisodesQuery.Data> {
  override fun map(responseReader: ResponseReader): BrowseTrendingEpisodesQuery.Data =
      BrowseTrendingEpisodesQuery.Data.invoke(responseReader)
}
