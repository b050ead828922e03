/*
 * Exposes SquareSmall parsing as a ResponseFieldMapper by delegating the reader to
 * SquareSmall.invoke and returning the parsed object typed as Any.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.SquareSmall
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SquareSmall.invoke(responseReader)
}
