/*
 * ResponseFieldMapper for EpisodeByIdQuery.SquareLarge; it adds no logic and returns whatever
 * SquareLarge.invoke builds from the reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader) = EpisodeByIdQuery.SquareLarge.invoke(responseReader)
}
