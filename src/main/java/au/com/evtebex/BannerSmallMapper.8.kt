/*
 * Parses a SearchQuery.BannerSmall object by handing Apollo's response reader straight to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallMapper : ResponseFieldMapper<SearchQuery.BannerSmall?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.BannerSmall.invoke(responseReader)
}
