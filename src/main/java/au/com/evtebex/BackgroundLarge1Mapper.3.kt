/*
 * Parses a SearchQuery.BackgroundLarge1 object by handing Apollo's response reader straight to
 * that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLarge1Mapper : ResponseFieldMapper<SearchQuery.BackgroundLarge1?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.BackgroundLarge1.invoke(responseReader)
}
