/*
 * Lets Apollo map the query's root data by passing the reader to the Data constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoriesQueryDataMapper : ResponseFieldMapper<CategoriesQuery.Data> {
  override fun map(responseReader: ResponseReader) = CategoriesQuery.Data(responseReader)
}
