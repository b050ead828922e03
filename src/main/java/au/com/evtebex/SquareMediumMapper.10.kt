/*
 * Implements Apollo's ResponseFieldMapper for CategoriesQuery.SquareMedium by forwarding the
 * response reader directly to that type's invoke function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMediumMapper : ResponseFieldMapper<CategoriesQuery.SquareMedium> {
  override fun map(responseReader: ResponseReader): CategoriesQuery.SquareMedium {
    // Holds no state, so a single instance can serve any number of map calls.
    return CategoriesQuery.SquareMedium.invoke(responseReader)
  }
}
