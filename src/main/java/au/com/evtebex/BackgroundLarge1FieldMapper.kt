/*
 * Lets Apollo map a response into BackgroundLarge1 by forwarding the reader unchanged to that
 * type's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLarge1FieldMapper : ResponseFieldMapper<RadioStationByIdQuery.BackgroundLarge1> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.BackgroundLarge1 = RadioStationByIdQuery.BackgroundLarge1.invoke(reader)
}
