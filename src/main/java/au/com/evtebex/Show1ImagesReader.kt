/*
 * Builds a SearchQuery.Images1 by passing the given reader straight to its constructor, with no
 * extra parsing.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Show1ImagesReader : Function1<ResponseReader, SearchQuery.Images1> {
  override fun invoke(reader: ResponseReader): SearchQuery.Images1 = SearchQuery.Images1(reader)
}
