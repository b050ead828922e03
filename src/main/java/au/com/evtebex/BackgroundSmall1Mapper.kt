/*
 * Lets Apollo's ResponseFieldMapper parse a BackgroundSmall1 by passing the response reader
 * directly to that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmall1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.BackgroundSmall1> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.BackgroundSmall1.invoke(responseReader)
}
