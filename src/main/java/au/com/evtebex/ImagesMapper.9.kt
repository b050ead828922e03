/*
 * Maps a response into ShowByIdQuery.Images by passing the ResponseReader straight to its
 * constructor, reading nothing itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesMapper : ResponseFieldMapper<ShowByIdQuery.Images> {
  override fun map(responseReader: ResponseReader) = ShowByIdQuery.Images(responseReader)
}
