/*
 * Singleton function that parses one NetworkShow from a reader; StationNetworkShowsReader passes
 * it to readObject for list entries.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.NetworkShow
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationNetworkShowReader : Function1<ResponseReader, NetworkShow> {
  override fun invoke(reader: ResponseReader): NetworkShow =
      NetworkShow.invoke(reader)
}
