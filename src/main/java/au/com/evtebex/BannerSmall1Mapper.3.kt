/*
 * Parses a SearchQuery.BannerSmall1 object by handing Apollo's response reader straight to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmall1Mapper : ResponseFieldMapper<SearchQuery.BannerSmall1?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.BannerSmall1.invoke(responseReader)
}
