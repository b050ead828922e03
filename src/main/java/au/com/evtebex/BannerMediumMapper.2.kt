/*
 * Lets Apollo's ResponseFieldMapper parse a BannerMedium by passing the response reader directly
 * to that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.BannerMedium> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BannerMedium.invoke(responseReader)
}
