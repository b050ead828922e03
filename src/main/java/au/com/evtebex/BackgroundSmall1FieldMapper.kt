/*
 * Lets Apollo map a response into BackgroundSmall1 by forwarding the reader unchanged to that
 * type's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmall1FieldMapper : ResponseFieldMapper<RadioStationByIdQuery.BackgroundSmall1> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.BackgroundSmall1 = RadioStationByIdQuery.BackgroundSmall1.invoke(reader)
}
