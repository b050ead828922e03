/*
 * Wraps ShowByIdQuery.SquareLarge2.invoke as a stateless function from ResponseReader to
 * SquareLarge2, with no logic.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2SquareLargeReader : Function1<ResponseReader, ShowByIdQuery.SquareLarge2> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.SquareLarge2 =
      ShowByIdQuery.SquareLarge2.invoke(reader)
}
