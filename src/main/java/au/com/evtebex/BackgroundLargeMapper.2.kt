/*
 * Lets Apollo's ResponseFieldMapper parse a BackgroundLarge by passing the response reader
 * directly to that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.BackgroundLarge> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BackgroundLarge.invoke(responseReader)
}
