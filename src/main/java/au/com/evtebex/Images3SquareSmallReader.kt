/*
 * Single function object that reads a SquareSmall1 by forwarding the given reader to
 * SquareSmall1.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.SquareSmall1
import com.apollographql.apollo.api.internal.ResponseReader

internal object Images3SquareSmallReader : Function1<ResponseReader, SquareSmall1> {
  override fun invoke(reader: ResponseReader): SquareSmall1 = SquareSmall1.invoke(reader)
}
