/*
 * Parses a SearchQuery.AudioStream object by handing Apollo's response reader straight to that
 * type's invoke factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AudioStreamMapper : ResponseFieldMapper<SearchQuery.AudioStream?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.AudioStream.invoke(responseReader)
}
