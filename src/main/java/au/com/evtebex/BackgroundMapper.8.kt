/*
 * Parses a SearchQuery.Background object by handing Apollo's response reader straight to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundMapper : ResponseFieldMapper<SearchQuery.Background?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.Background.invoke(responseReader)
}
