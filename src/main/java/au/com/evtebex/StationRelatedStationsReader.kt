/*
 * Reads one related station list entry: readObject opens the nested object, then
 * StationRelatedStationReader parses it into a RelatedStation.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.RelatedStation
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationRelatedStationsReader : Function1<ResponseReader.ListItemReader, RelatedStation> {
  override fun invoke(reader: ResponseReader.ListItemReader): RelatedStation =
      reader.readObject(StationRelatedStationReader)
}
