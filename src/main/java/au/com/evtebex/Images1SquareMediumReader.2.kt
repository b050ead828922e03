/*
 * Function object that passes a ResponseReader to ShowByIdQuery.SquareMedium1.invoke and returns
 * whatever that call yields.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1SquareMediumReader : Function1<ResponseReader, ShowByIdQuery.SquareMedium1>
    {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.SquareMedium1 =
      ShowByIdQuery.SquareMedium1.invoke(reader)
}
