/*
 * Singleton function that parses one AudioStream from a reader; StationAudioStreamsReader hands it
 * to readObject for each list entry.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.AudioStream
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationAudioStreamReader : Function1<ResponseReader, AudioStream> {
  override fun invoke(reader: ResponseReader): AudioStream =
      AudioStream.invoke(reader)
}
