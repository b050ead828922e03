/*
 * A function object that builds an Images1 value from the given reader through the companion
 * invoke of Images1.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Images1
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationImagesReader : Function1<ResponseReader, Images1> {
  override fun invoke(responseReader: ResponseReader): Images1 =
      RadioStationsByGenreSlugQuery.Images1.invoke(responseReader)
}
