/*
 * Lets Apollo's ResponseFieldMapper parse a BannerLarge by passing the response reader directly to
 * that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.BannerLarge> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BannerLarge.invoke(responseReader)
}
