/*
 * Adapts SquareLarge1 parsing to Apollo's ResponseFieldMapper by passing the reader to
 * SquareLarge1.invoke and returning the result typed only as Any.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.SquareLarge1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLarge1Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SquareLarge1.invoke(responseReader)
}
