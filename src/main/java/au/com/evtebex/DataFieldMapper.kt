/*
 * Lets Apollo build the query's Data root from a ResponseReader, passing the reader straight to
 * Data.invoke.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
