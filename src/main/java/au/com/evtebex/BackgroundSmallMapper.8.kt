/*
 * Parses a SearchQuery.BackgroundSmall object by handing Apollo's response reader straight to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallMapper : ResponseFieldMapper<SearchQuery.BackgroundSmall?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.BackgroundSmall.invoke(responseReader)
}
