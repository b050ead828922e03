/*
 * Adapts the query's top-level PlaylistBySlugQuery.Data to Apollo's ResponseFieldMapper interface,
 * delegating map to the companion invoke operator.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<PlaylistBySlugQuery.Data> {
  override fun map(responseReader: ResponseReader): PlaylistBySlugQuery.Data =
      PlaylistBySlugQuery.Data.invoke(responseReader)
}
