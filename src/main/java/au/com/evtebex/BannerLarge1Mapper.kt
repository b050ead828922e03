/*
 * Lets Apollo's ResponseFieldMapper parse a BannerLarge1 by passing the response reader directly
 * to that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLarge1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.BannerLarge1> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BannerLarge1.invoke(responseReader)
}
