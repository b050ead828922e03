/*
 * An Apollo field mapper that builds Background1 by handing the response reader to that type's
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Background1FieldMapper : ResponseFieldMapper<RadioStationByIdQuery.Background1> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.Background1 = RadioStationByIdQuery.Background1.invoke(reader)
}
