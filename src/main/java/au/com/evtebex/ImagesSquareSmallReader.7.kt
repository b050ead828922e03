/*
 * Exposes ShowsByIdQuery.SquareSmall.invoke as a singleton function that can be passed as a reader
 * callback.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareSmallReader : Function1<ResponseReader, ShowsByIdQuery.SquareSmall> {
  override fun invoke(reader: ResponseReader): ShowsByIdQuery.SquareSmall = ShowsByIdQuery.SquareSmall.invoke(reader)
}
