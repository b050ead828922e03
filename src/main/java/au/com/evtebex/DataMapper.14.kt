/*
 * Adapts Data.invoke to Apollo's ResponseFieldMapper interface, returning whatever it builds from
 * the reader, null included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<Data?> {
  override fun map(responseReader: ResponseReader): Data? = Data.invoke(responseReader)
}
