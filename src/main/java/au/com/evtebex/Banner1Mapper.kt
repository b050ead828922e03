/*
 * Lets Apollo's ResponseFieldMapper parse a Banner1 by passing the response reader directly to
 * that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Banner1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.Banner1> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.Banner1.invoke(responseReader)
}
