/*
 * Wraps ShowByIdQuery.SquareLarge1.invoke as a function object that takes a ResponseReader and
 * returns its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1SquareLargeReader : Function1<ResponseReader, ShowByIdQuery.SquareLarge1> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.SquareLarge1 =
      ShowByIdQuery.SquareLarge1.invoke(reader)
}
