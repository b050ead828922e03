/*
 * Lets Apollo's ResponseFieldMapper parse the query's Data by passing the response reader directly
 * to that type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.Data> {
  override fun map(responseReader: ResponseReader) = BrowsePromotedCategoriesShowsQuery.Data.invoke(responseReader)
}
