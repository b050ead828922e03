/*
 * Implements ResponseFieldMapper for Square1; map returns whatever Square1.invoke builds from the
 * reader.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Square1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Square1FieldMapper : ResponseFieldMapper<Square1> {
  override fun map(responseReader: ResponseReader): Square1 = Square1.invoke(responseReader)
}
