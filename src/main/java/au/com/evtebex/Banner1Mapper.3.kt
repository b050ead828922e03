/*
 * Parses a SearchQuery.Banner1 object by handing Apollo's response reader to that type's invoke
 * factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Banner1Mapper : ResponseFieldMapper<SearchQuery.Banner1?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.Banner1.invoke(responseReader)
}
