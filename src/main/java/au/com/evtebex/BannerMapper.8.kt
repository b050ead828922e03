/*
 * Parses a SearchQuery.Banner object by handing Apollo's response reader straight to that type's
 * invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMapper : ResponseFieldMapper<SearchQuery.Banner?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.Banner.invoke(responseReader)
}
