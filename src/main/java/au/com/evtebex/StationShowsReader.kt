/*
 * Reads one show list entry by opening it with readObject and parsing it through StationShowReader
 * into a Show.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Show
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationShowsReader : Function1<ResponseReader.ListItemReader, Show> {
  override fun invoke(reader: ResponseReader.ListItemReader): Show =
      reader.readObject(StationShowReader)
}
