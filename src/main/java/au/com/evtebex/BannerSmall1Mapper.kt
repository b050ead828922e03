/*
 * Lets Apollo's ResponseFieldMapper parse a BannerSmall1 by passing the response reader directly
 * to that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmall1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.BannerSmall1> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BannerSmall1.invoke(responseReader)
}
