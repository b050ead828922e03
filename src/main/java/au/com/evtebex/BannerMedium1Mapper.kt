/*
 * Lets Apollo's ResponseFieldMapper parse a BannerMedium1 by passing the response reader directly
 * to that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMedium1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.BannerMedium1> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BannerMedium1.invoke(responseReader)
}
