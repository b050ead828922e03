/*
 * Builds a SearchQuery.Show by passing the given reader straight to its constructor;
 * SearchShowListItemReader calls it.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchShowReader : Function1<ResponseReader, SearchQuery.Show> {
  override fun invoke(reader: ResponseReader): SearchQuery.Show = SearchQuery.Show(reader)
}
