/*
 * Builds a Square1 from the current response reader by delegating to Square1.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Square1
import com.apollographql.apollo.api.internal.ResponseReader

internal object Images3SquareReader : Function1<ResponseReader, Square1> {
  override fun invoke(reader: ResponseReader): Square1 = Square1.invoke(reader)
}
