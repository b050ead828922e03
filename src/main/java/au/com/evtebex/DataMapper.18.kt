/*
 * Turns a query response into the root Data object by passing the whole reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<EpisodesForShowBySlugAndSeasonQuery.Data> {
  override fun map(responseReader: ResponseReader) =
    EpisodesForShowBySlugAndSeasonQuery.Data(responseReader)
}
