/*
 * Reads one element of a Station list. readObject hands the element's nested reader to
 * GenreStationReader, which builds the Station.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Station
import com.apollographql.apollo.api.internal.ResponseReader

internal object GenreStationsListItemReader : Function1<ResponseReader.ListItemReader, Station> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): Station =
      listItemReader.readObject<Station>(GenreStationReader)
}
