/*
 * Maps a ResponseReader to a non-null Station by delegating to the companion invoke factory of
 * Station and returning its result.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.Station
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StationFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Station =
      RadioStationsByGenreSlugQuery.Station.invoke(responseReader)
}
