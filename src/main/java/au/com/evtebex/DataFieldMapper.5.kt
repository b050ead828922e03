/*
 * A field mapper for the query's Data type, forwarding the Apollo response reader to Data's
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.Data> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.Data = RadioStationByIdQuery.Data.invoke(reader)
}
