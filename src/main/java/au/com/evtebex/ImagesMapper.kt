/*
 * Implements Apollo's ResponseFieldMapper for Images, forwarding the ResponseReader to the Images
 * constructor, which performs the actual reading.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.Images
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesMapper : ResponseFieldMapper<Images> {
  override fun map(responseReader: ResponseReader) = Images(responseReader)
}
