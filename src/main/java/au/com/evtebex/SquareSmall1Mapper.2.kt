/*
 * Adapts SquareSmall1 parsing to Apollo's ResponseFieldMapper: the reader goes straight to
 * SquareSmall1.invoke and the result comes back as Any.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.SquareSmall1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmall1Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SquareSmall1.invoke(responseReader)
}
