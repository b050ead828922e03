/*
 * Exposes EpisodesByIdQuery.SquareLarge parsing as an Apollo ResponseFieldMapper, delegating the
 * whole read to SquareLarge.invoke on the given reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<EpisodesByIdQuery.SquareLarge> {
  override fun map(responseReader: ResponseReader): EpisodesByIdQuery.SquareLarge {
    return EpisodesByIdQuery.SquareLarge.invoke(responseReader)
  }
}
