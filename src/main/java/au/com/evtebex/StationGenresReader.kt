/*
 * Reads one genre list entry by opening it with readObject and parsing it through
 * StationGenreReader into a Genre.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Genre
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationGenresReader : Function1<ResponseReader.ListItemReader, Genre> {
  override fun invoke(reader: ResponseReader.ListItemReader): Genre =
      reader.readObject(StationGenreReader)
}
