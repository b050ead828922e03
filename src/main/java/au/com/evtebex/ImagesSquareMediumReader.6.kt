/*
 * Exposes ShowsByIdQuery.SquareMedium.invoke as a singleton function that can be passed as a
 * reader callback.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareMediumReader : Function1<ResponseReader, ShowsByIdQuery.SquareMedium> {
  override fun invoke(reader: ResponseReader): ShowsByIdQuery.SquareMedium = ShowsByIdQuery.SquareMedium.invoke(reader)
}
