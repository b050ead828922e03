/*
 * Reads one entry of an audio stream list: readObject opens the nested object, and
 * StationAudioStreamReader then parses that object into an AudioStream.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.AudioStream
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationAudioStreamsReader : Function1<ResponseReader.ListItemReader, AudioStream> {
  override fun invoke(reader: ResponseReader.ListItemReader): AudioStream =
      reader.readObject(StationAudioStreamReader)
}
