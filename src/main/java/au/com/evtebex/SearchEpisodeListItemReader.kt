/*
 * Reads one list element as a nested object and builds a SearchQuery.Episode from it through
 * SearchEpisodeReader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchEpisodeListItemReader :
    Function1<ResponseReader.ListItemReader, SearchQuery.Episode> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchQuery.Episode = reader.readObject<SearchQuery.Episode> {
        SearchEpisodeReader(it)
    }
}
