/*
 * Implements ResponseFieldMapper for Square; map returns whatever Square.invoke builds from the
 * given reader.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Square
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareFieldMapper : ResponseFieldMapper<Square> {
  override fun map(responseReader: ResponseReader): Square = Square.invoke(responseReader)
}
