/*
 * Lets Apollo's ResponseFieldMapper parse a Background by passing the response reader directly to
 * that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.Background> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.Background.invoke(responseReader)
}
