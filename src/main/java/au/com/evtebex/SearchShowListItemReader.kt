/*
 * Reads one list element as a nested object and hands its reader to SearchShowReader to build a
 * SearchQuery.Show.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchShowListItemReader :
    Function1<ResponseReader.ListItemReader, SearchQuery.Show> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchQuery.Show = reader.readObject<SearchQuery.Show> {
        SearchShowReader(it)
    }
}
