/*
 * Exposes EpisodesByIdQuery.PreviewImage parsing as an Apollo ResponseFieldMapper, delegating the
 * whole read to PreviewImage.invoke on the given reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageMapper : ResponseFieldMapper<EpisodesByIdQuery.PreviewImage> {
  override fun map(responseReader: ResponseReader): EpisodesByIdQuery.PreviewImage {
    return EpisodesByIdQuery.PreviewImage.invoke(responseReader)
  }
}
