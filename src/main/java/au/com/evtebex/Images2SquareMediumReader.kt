/*
 * Function object that forwards the given ResponseReader to ShowByIdQuery.SquareMedium2.invoke and
 * returns its result unchanged.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2SquareMediumReader : Function1<ResponseReader, ShowByIdQuery.SquareMedium2>
    {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.SquareMedium2 =
      ShowByIdQuery.SquareMedium2.invoke(reader)
}
