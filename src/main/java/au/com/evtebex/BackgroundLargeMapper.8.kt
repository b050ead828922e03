/*
 * Parses a SearchQuery.BackgroundLarge object by handing Apollo's response reader straight to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeMapper : ResponseFieldMapper<SearchQuery.BackgroundLarge?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.BackgroundLarge.invoke(responseReader)
}
