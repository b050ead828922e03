/*
 * Singleton function that parses an Images object from a reader by delegating to Images.invoke,
 * matching Function1's shape.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Images
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationImagesReader : Function1<ResponseReader, Images> {
  override fun invoke(reader: ResponseReader): Images =
      Images.invoke(reader)
}
