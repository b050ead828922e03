/*
 * Single function object that builds a SquareLarge1 from a ResponseReader by passing it to
 * SquareLarge1.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.SquareLarge1
import com.apollographql.apollo.api.internal.ResponseReader

internal object Images3SquareLargeReader : Function1<ResponseReader, SquareLarge1> {
  override fun invoke(reader: ResponseReader): SquareLarge1 = SquareLarge1.invoke(reader)
}
