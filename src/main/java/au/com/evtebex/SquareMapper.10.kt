/*
 * Bridges Apollo's ResponseFieldMapper to CategoriesQuery.Square's invoke function; map forwards
 * the given reader and returns the built object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMapper : ResponseFieldMapper<CategoriesQuery.Square> {
  override fun map(responseReader: ResponseReader): CategoriesQuery.Square {
    return CategoriesQuery.Square.invoke(responseReader)
  }
}
