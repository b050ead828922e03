/*
 * Adapts the BackgroundLarge constructor to Apollo's ResponseFieldMapper interface, passing the
 * reader through unchanged to build one object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoriesQueryBackgroundLargeMapper : ResponseFieldMapper<CategoriesQuery.BackgroundLarge> {
  override fun map(responseReader: ResponseReader) = CategoriesQuery.BackgroundLarge(responseReader)
}
