/*
 * Singleton function that parses one RelatedStation from a reader by delegating to
 * RelatedStation.invoke, for use with readObject.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.RelatedStation
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationRelatedStationReader : Function1<ResponseReader, RelatedStation> {
  override fun invoke(reader: ResponseReader): RelatedStation =
      RelatedStation.invoke(reader)
}
