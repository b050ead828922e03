/*
 * Parses a SearchQuery.BannerLarge object by handing Apollo's response reader straight to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeMapper : ResponseFieldMapper<SearchQuery.BannerLarge?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.BannerLarge.invoke(responseReader)
}
