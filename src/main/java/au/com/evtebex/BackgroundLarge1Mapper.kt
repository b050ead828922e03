/*
 * Lets Apollo's ResponseFieldMapper parse a BackgroundLarge1 by passing the response reader
 * directly to that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLarge1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.BackgroundLarge1> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BackgroundLarge1.invoke(responseReader)
}
