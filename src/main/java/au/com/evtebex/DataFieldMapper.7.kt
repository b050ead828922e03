/*
 * Maps a ResponseReader to the query's Data object by passing the reader unchanged to the
 * companion invoke factory of Data.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Data? =
      RadioStationsByGenreSlugQuery.Data.invoke(responseReader)
}
