/*
 * Maps a response object to Category by passing the reader straight to the Category constructor,
 * with no extra reading.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoriesQueryCategoryMapper : ResponseFieldMapper<CategoriesQuery.Category> {
  override fun map(responseReader: ResponseReader) = CategoriesQuery.Category(responseReader)
}
