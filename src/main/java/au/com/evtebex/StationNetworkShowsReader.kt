/*
 * Reads one network show list entry: readObject opens the nested object and
 * StationNetworkShowReader parses it into a NetworkShow.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.NetworkShow
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationNetworkShowsReader : Function1<ResponseReader.ListItemReader, NetworkShow> {
  override fun invoke(reader: ResponseReader.ListItemReader): NetworkShow =
      reader.readObject(StationNetworkShowReader)
}
