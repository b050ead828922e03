/*
 * ResponseFieldMapper that parses a Show by passing the reader to EpisodeByIdQuery.Show.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader) = EpisodeByIdQuery.Show.invoke(responseReader)
}
