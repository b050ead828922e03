/*
 * Wraps ShowByIdQuery.SquareSmall1.invoke so it can be passed wherever a
 * ResponseReader-to-SquareSmall1 function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1SquareSmallReader : Function1<ResponseReader, ShowByIdQuery.SquareSmall1> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.SquareSmall1 =
      ShowByIdQuery.SquareSmall1.invoke(reader)
}
