/*
 * Singleton function object that turns a ResponseReader into an AllRelatedStations by delegating
 * to that type's invoke, so it fits wherever a reader function is expected.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.AllRelatedStations
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationAllRelatedStationsReader : Function1<ResponseReader, AllRelatedStations> {
  override fun invoke(reader: ResponseReader): AllRelatedStations =
      AllRelatedStations.invoke(reader)
}
