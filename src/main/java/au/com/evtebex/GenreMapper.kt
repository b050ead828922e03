/*
 * Parses a SearchQuery.Genre object by handing Apollo's response reader to that type's invoke
 * factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenreMapper : ResponseFieldMapper<SearchQuery.Genre?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.Genre.invoke(responseReader)
}
