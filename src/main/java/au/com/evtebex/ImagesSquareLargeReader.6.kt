/*
 * Exposes ShowsByIdQuery.SquareLarge.invoke as a singleton function that can be passed as a reader
 * callback.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareLargeReader : Function1<ResponseReader, ShowsByIdQuery.SquareLarge> {
  override fun invoke(reader: ResponseReader): ShowsByIdQuery.SquareLarge = ShowsByIdQuery.SquareLarge.invoke(reader)
}
