/*
 * An Apollo field mapper that builds AudioStream1 by handing the response reader to that type's
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AudioStream1FieldMapper : ResponseFieldMapper<RadioStationByIdQuery.AudioStream1> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.AudioStream1 = RadioStationByIdQuery.AudioStream1.invoke(reader)
}
