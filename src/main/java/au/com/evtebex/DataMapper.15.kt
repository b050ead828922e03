/*
 * Adapts Apollo's ResponseFieldMapper to the query's top-level Data by passing each reader
 * straight to EpisodeByIdQuery.Data.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader) = EpisodeByIdQuery.Data.invoke(responseReader)
}
