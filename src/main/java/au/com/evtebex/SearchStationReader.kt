/*
 * Builds a SearchQuery.Station by passing the given reader straight to its constructor;
 * SearchStationListItemReader calls it.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchStationReader : Function1<ResponseReader, SearchQuery.Station> {
  override fun invoke(reader: ResponseReader): SearchQuery.Station = SearchQuery.Station(reader)
}
