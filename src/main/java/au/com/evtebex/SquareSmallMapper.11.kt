/*
 * ResponseFieldMapper for EpisodeByIdQuery.SquareSmall; it adds no logic and returns whatever
 * SquareSmall.invoke builds from the reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader) = EpisodeByIdQuery.SquareSmall.invoke(responseReader)
}
