/*
 * Parses a SearchQuery.Background1 object by handing Apollo's response reader straight to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Background1Mapper : ResponseFieldMapper<SearchQuery.Background1?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.Background1.invoke(responseReader)
}
