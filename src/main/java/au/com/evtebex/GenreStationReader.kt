/*
 * A function object that reads one Station from the given reader by delegating to the companion
 * invoke of Station.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Station
import com.apollographql.apollo.api.internal.ResponseReader

internal object GenreStationReader : Function1<ResponseReader, Station> {
  override fun invoke(responseReader: ResponseReader): Station =
      RadioStationsByGenreSlugQuery.Station.invoke(responseReader)
}
