/*
 * Implements Apollo's ResponseFieldMapper for BrowseInfoShowsQuery.Data by passing the
 * ResponseReader directly to the Data constructor.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader) = Data(responseReader)
}
