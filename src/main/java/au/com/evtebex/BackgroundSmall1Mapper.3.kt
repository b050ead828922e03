/*
 * Parses a SearchQuery.BackgroundSmall1 object by handing Apollo's response reader straight to
 * that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmall1Mapper : ResponseFieldMapper<SearchQuery.BackgroundSmall1?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.BackgroundSmall1.invoke(responseReader)
}
