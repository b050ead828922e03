/*
 * Reads one Genre1 list element. readObject passes the element's nested reader to
 * StationGenreReader, which builds the value.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Genre1
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationGenresListItemReader : Function1<ResponseReader.ListItemReader, Genre1> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): Genre1 =
      listItemReader.readObject<Genre1>(StationGenreReader)
}
