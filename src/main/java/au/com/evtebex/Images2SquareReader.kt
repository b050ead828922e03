/*
 * Wraps ShowByIdQuery.Square2.invoke so a ResponseReader-to-Square2 function can be passed around
 * as an object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2SquareReader : Function1<ResponseReader, ShowByIdQuery.Square2> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.Square2 =
      ShowByIdQuery.Square2.invoke(reader)
}
