/*
 * Apollo field mapper that reads an Images object through Images.invoke, so callers get the result
 * as Any.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.Images
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesMapper() : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = Images.invoke(responseReader)
}
