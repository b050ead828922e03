/*
 * Parses the SearchQuery.Data object by handing Apollo's response reader to that type's invoke
 * factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<SearchQuery.Data?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.Data.invoke(responseReader)
}
