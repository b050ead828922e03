/*
 * A function object that builds an Images value from the given reader through the companion invoke
 * of Images.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Images
import com.apollographql.apollo.api.internal.ResponseReader

internal object GenreImagesReader : Function1<ResponseReader, Images> {
  override fun invoke(responseReader: ResponseReader): Images =
      RadioStationsByGenreSlugQuery.Images.invoke(responseReader)
}
