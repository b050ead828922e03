/*
 * Exposes EpisodesByIdQuery.SquareMedium parsing as an Apollo ResponseFieldMapper, delegating the
 * whole read to SquareMedium.invoke on the given reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMediumMapper : ResponseFieldMapper<EpisodesByIdQuery.SquareMedium> {
  override fun map(responseReader: ResponseReader): EpisodesByIdQuery.SquareMedium {
    return EpisodesByIdQuery.SquareMedium.invoke(responseReader)
  }
}
