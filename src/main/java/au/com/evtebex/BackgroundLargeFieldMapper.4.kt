/*
 * Lets Apollo map a response into BackgroundLarge by forwarding the reader unchanged to that
 * type's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.BackgroundLarge> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.BackgroundLarge = RadioStationByIdQuery.BackgroundLarge.invoke(reader)
}
