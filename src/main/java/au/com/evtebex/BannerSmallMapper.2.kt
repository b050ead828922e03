/*
 * Lets Apollo's ResponseFieldMapper parse a BannerSmall by passing the response reader directly to
 * that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.BannerSmall> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BannerSmall.invoke(responseReader)
}
