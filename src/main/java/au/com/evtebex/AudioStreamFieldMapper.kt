/*
 * An Apollo field mapper that builds AudioStream by handing the response reader to that type's
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AudioStreamFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.AudioStream> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.AudioStream = RadioStationByIdQuery.AudioStream.invoke(reader)
}
