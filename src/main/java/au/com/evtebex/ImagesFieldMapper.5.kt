/*
 * Maps a ResponseReader to Images through the companion invoke of Images. It declares a nullable
 * Images as its result type.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Images
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Images? =
      RadioStationsByGenreSlugQuery.Images.invoke(responseReader)
}
