/*
 * Implements ResponseFieldMapper for RelatedStation; map does no field reading of its own and
 * delegates entirely to RelatedStation.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.RelatedStation
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelatedStationFieldMapper : ResponseFieldMapper<RelatedStation> {
  override fun map(responseReader: ResponseReader): RelatedStation = RelatedStation.invoke(responseReader)
}
