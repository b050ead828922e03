/*
 * Lets Apollo map a response into BackgroundSmall by forwarding the reader unchanged to that
 * type's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.BackgroundSmall> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.BackgroundSmall = RadioStationByIdQuery.BackgroundSmall.invoke(reader)
}
