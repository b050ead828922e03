/*
 * Maps a ResponseReader to a non-null Data by delegating to the companion invoke of Data.
 * DataFieldMapper does the same with a nullable result.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RootDataFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Data =
      RadioStationsByGenreSlugQuery.Data.invoke(responseReader)
}
