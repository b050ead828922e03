/*
 * Lets Apollo map a response object to Background by passing the reader straight to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoriesQueryBackgroundMapper : ResponseFieldMapper<CategoriesQuery.Background> {
  override fun map(responseReader: ResponseReader) = CategoriesQuery.Background(responseReader)
}
