/*
 * Lets Apollo's ResponseFieldMapper parse a Background1 by passing the response reader directly to
 * that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Background1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.Background1> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.Background1.invoke(responseReader)
}
