/*
 * Lets Apollo's ResponseFieldMapper parse an Images object by passing the response reader directly
 * to that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.Images> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.Images.invoke(responseReader)
}
