/*
 * Exposes EpisodesByIdQuery.Square parsing as an Apollo ResponseFieldMapper by passing the reader
 * straight to Square.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMapper : ResponseFieldMapper<EpisodesByIdQuery.Square> {
  override fun map(responseReader: ResponseReader): EpisodesByIdQuery.Square {
    return EpisodesByIdQuery.Square.invoke(responseReader)
  }
}
