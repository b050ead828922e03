/*
 * Exposes CategoriesQuery.SquareLarge's invoke function through Apollo's ResponseFieldMapper
 * interface; map simply forwards the response reader it receives.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<CategoriesQuery.SquareLarge> {
  override fun map(responseReader: ResponseReader): CategoriesQuery.SquareLarge {
    // This mapper adds no checks or conversion; whatever invoke returns or throws passes straight
    // out.
    return CategoriesQuery.SquareLarge.invoke(responseReader)
  }
}
