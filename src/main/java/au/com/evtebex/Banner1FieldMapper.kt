/*
 * A field mapper producing Banner1 by passing the Apollo response reader to Banner1's companion
 * invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Banner1FieldMapper : ResponseFieldMapper<RadioStationByIdQuery.Banner1> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.Banner1 = RadioStationByIdQuery.Banner1.invoke(reader)
}
