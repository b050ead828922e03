/*
 * Function object used wherever a SquareMedium1 must be read; it forwards the reader unchanged to
 * SquareMedium1.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.SquareMedium1
import com.apollographql.apollo.api.internal.ResponseReader

internal object Images3SquareMediumReader : Function1<ResponseReader, SquareMedium1> {
  override fun invoke(reader: ResponseReader): SquareMedium1 = SquareMedium1.invoke(reader)
}
