/*
 * Reads one AudioStream1 per list element as a nested object, with RelatedStationAudioStreamReader
 * building the value from that object's reader.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.AudioStream1
import com.apollographql.apollo.api.internal.ResponseReader

internal object RelatedStationAudioStreamsReader : Function1<ResponseReader.ListItemReader,
    AudioStream1> {
  override fun invoke(reader: ResponseReader.ListItemReader): AudioStream1 =
      reader.readObject<AudioStream1>(RelatedStationAudioStreamReader)
}
