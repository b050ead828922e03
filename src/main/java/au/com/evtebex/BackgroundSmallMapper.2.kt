/*
 * Lets Apollo's ResponseFieldMapper parse a BackgroundSmall by passing the response reader
 * directly to that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.BackgroundSmall> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BackgroundSmall.invoke(responseReader)
}
