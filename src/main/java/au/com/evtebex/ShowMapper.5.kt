/*
 * Exposes EpisodesByIdQuery.Show parsing as an Apollo ResponseFieldMapper by passing the reader
 * straight to Show.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowMapper : ResponseFieldMapper<EpisodesByIdQuery.Show> {
  override fun map(responseReader: ResponseReader): EpisodesByIdQuery.Show {
    return EpisodesByIdQuery.Show.invoke(responseReader)
  }
}
