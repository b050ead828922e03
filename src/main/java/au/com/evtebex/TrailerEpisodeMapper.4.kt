/*
 * Exposes EpisodesByIdQuery.TrailerEpisode parsing as an Apollo ResponseFieldMapper, delegating
 * the whole read to TrailerEpisode.invoke on the given response reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerEpisodeMapper : ResponseFieldMapper<EpisodesByIdQuery.TrailerEpisode> {
  override fun map(responseReader: ResponseReader): EpisodesByIdQuery.TrailerEpisode {
    return EpisodesByIdQuery.TrailerEpisode.invoke(responseReader)
  }
}
