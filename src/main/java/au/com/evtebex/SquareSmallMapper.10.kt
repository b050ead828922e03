/*
 * Implements Apollo's ResponseFieldMapper for CategoriesQuery.SquareSmall; map hands its reader to
 * SquareSmall's invoke function and returns the result unchanged.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<CategoriesQuery.SquareSmall> {
  override fun map(responseReader: ResponseReader): CategoriesQuery.SquareSmall {
    return CategoriesQuery.SquareSmall.invoke(responseReader)
  }
}
