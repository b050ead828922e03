/*
 * Adapts RadioStationByIdQuery.AllRelatedStations to Apollo's ResponseFieldMapper by passing the
 * reader straight to that type's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllRelatedStationsFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.AllRelatedStations> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.AllRelatedStations = RadioStationByIdQuery.AllRelatedStations.invoke(reader)
}
