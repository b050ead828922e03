/*
 * Wraps the Data type's companion invoke as a ResponseFieldMapper; map hands the response reader
 * straight through, so Data reads every field itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.Data> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Data = BrowsePromotedCategoriesShowsQuery.Data.invoke(responseReader)
}
