/*
 * Parses a SearchQuery.Images object by handing Apollo's response reader to that type's invoke
 * factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesMapper : ResponseFieldMapper<SearchQuery.Images?> {
  override fun 
      map(responseReader: ResponseReader) = SearchQuery.Images.invoke(responseReader)
}
