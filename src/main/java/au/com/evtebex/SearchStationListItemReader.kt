/*
 * Reads one list element as a nested object and hands its reader to SearchStationReader to build a
 * SearchQuery.Station.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchStationListItemReader :
    Function1<ResponseReader.ListItemReader, SearchQuery.Station> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchQuery.Station = reader.readObject<SearchQuery.Station> {
        SearchStationReader(it)
    }
}
