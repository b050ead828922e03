/*
 * Parses a SearchQuery.Episode object by handing Apollo's response reader to that type's invoke
 * factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EpisodeMapper : ResponseFieldMapper<SearchQuery.Episode?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.Episode.invoke(responseReader)
}
