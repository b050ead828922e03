/*
 * Adapts EpisodesByIdQuery.Data parsing to Apollo's ResponseFieldMapper interface by handing the
 * reader straight to Data.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<EpisodesByIdQuery.Data> {
  override fun map(responseReader: ResponseReader): EpisodesByIdQuery.Data {
    return EpisodesByIdQuery.Data.invoke(responseReader)
  }
}
