/*
 * Wraps EpisodeByIdQuery.PreviewImage parsing as a ResponseFieldMapper, handing the reader
 * straight to its invoke and returning that result unchanged.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader) = EpisodeByIdQuery.PreviewImage.invoke(responseReader)
}
