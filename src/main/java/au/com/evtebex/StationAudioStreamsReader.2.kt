/*
 * Reads each audio-stream list element as a nested object, then hands that object's reader to
 * StationAudioStreamReader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object StationAudioStreamsReader : (ResponseReader.ListItemReader) -> SearchQuery.AudioStream {
    override fun invoke(reader: ResponseReader.ListItemReader): SearchQuery.AudioStream =
        reader.readObject(StationAudioStreamReader)
}
