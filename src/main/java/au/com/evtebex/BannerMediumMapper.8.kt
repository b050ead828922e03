/*
 * Parses a SearchQuery.BannerMedium object by handing Apollo's response reader straight to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumMapper : ResponseFieldMapper<SearchQuery.BannerMedium?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.BannerMedium.invoke(responseReader)
}
