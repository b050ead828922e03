/*
 * Adapts Images.invoke to Apollo's ResponseFieldMapper interface, returning whatever it builds
 * from the reader, null included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.Images
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesMapper : ResponseFieldMapper<Images?> {
  override fun map(responseReader: ResponseReader): Images? = Images.invoke(responseReader)
}
