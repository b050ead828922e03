/*
 * Parses a SearchQuery.BannerLarge1 object by handing Apollo's response reader straight to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLarge1Mapper : ResponseFieldMapper<SearchQuery.BannerLarge1?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.BannerLarge1.invoke(responseReader)
}
