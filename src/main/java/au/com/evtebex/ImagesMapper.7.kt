/*
 * Adapts PlaylistBySlugQuery.Images to Apollo's ResponseFieldMapper interface, passing each reader
 * straight to that type's companion invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesMapper : ResponseFieldMapper<PlaylistBySlugQuery.Images> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.Images =
      PlaylistBySlugQuery.Images.invoke(responseReader)
}
