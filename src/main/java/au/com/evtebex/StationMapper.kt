/*
 * Adapts Station parsing to Apollo's ResponseFieldMapper: the reader is passed to Station.invoke
 * and the resulting object is returned typed as Any.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Station
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StationMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      Station.invoke(responseReader)
}
