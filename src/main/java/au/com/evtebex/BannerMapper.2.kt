/*
 * Lets Apollo's ResponseFieldMapper parse a Banner by passing the response reader directly to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.Banner> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.Banner.invoke(responseReader)
}
