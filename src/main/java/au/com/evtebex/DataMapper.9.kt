/*
 * Apollo field mapper for the query's Data, built by Data.invoke from the reader and returned
 * typed only as Any.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper() : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = Data.invoke(responseReader)
}
