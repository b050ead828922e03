/*
 * Stateless function object that delegates to ShowByIdQuery.SquareSmall2.invoke, adding no reading
 * logic of its own.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2SquareSmallReader : Function1<ResponseReader, ShowByIdQuery.SquareSmall2> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.SquareSmall2 =
      ShowByIdQuery.SquareSmall2.invoke(reader)
}
