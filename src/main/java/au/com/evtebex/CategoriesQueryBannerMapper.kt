/*
 * Lets Apollo map a response object to Banner by handing the reader directly to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoriesQueryBannerMapper : ResponseFieldMapper<CategoriesQuery.Banner> {
  override fun map(responseReader: ResponseReader) = CategoriesQuery.Banner(responseReader)
}
