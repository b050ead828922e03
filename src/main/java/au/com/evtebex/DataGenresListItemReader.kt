/*
 * Reads one element of a Genre list. readObject on the list item reader opens the nested object
 * and passes its reader to DataGenreReader.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Genre
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataGenresListItemReader : Function1<ResponseReader.ListItemReader, Genre> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): Genre =
      listItemReader.readObject<Genre>(DataGenreReader)
}
