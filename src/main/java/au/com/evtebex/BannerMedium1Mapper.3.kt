/*
 * Parses a SearchQuery.BannerMedium1 object by handing Apollo's response reader straight to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMedium1Mapper : ResponseFieldMapper<SearchQuery.BannerMedium1?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.BannerMedium1.invoke(responseReader)
}
