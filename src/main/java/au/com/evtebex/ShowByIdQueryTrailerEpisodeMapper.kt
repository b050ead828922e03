/*
 * Wraps `ShowByIdQuery.TrailerEpisode.invoke` as an Apollo `ResponseFieldMapper`, passing the
 * reader straight to that factory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowByIdQueryTrailerEpisodeMapper : ResponseFieldMapper<ShowByIdQuery.TrailerEpisode> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.TrailerEpisode =
    ShowByIdQuery.TrailerEpisode.invoke(responseReader)
}
