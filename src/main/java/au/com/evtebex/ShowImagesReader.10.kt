/*
 * Exposes ShowsByIdQuery.Images.invoke as a singleton function that can be passed as a reader
 * callback.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowImagesReader : Function1<ResponseReader, ShowsByIdQuery.Images> {
  override fun invoke(reader: ResponseReader): ShowsByIdQuery.Images = ShowsByIdQuery.Images.invoke(reader)
}
