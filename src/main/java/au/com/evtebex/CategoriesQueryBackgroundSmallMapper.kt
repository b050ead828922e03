/*
 * Wraps the BackgroundSmall constructor as a ResponseFieldMapper, so each map call builds one
 * object from the given reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoriesQueryBackgroundSmallMapper : ResponseFieldMapper<CategoriesQuery.BackgroundSmall> {
  override fun map(responseReader: ResponseReader) = CategoriesQuery.BackgroundSmall(responseReader)
}
