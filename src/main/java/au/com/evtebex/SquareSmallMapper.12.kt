/*
 * Exposes EpisodesByIdQuery.SquareSmall parsing as an Apollo ResponseFieldMapper, delegating the
 * whole read to SquareSmall.invoke on the given reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<EpisodesByIdQuery.SquareSmall> {
  override fun map(responseReader: ResponseReader): EpisodesByIdQuery.SquareSmall {
    return EpisodesByIdQuery.SquareSmall.invoke(responseReader)
  }
}
