/*
 * ResponseFieldMapper for EpisodeByIdQuery.Square; it adds no logic and returns whatever
 * Square.invoke builds from the reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader) = EpisodeByIdQuery.Square.invoke(responseReader)
}
