/*
 * A function object that reads one AudioStream from the given reader through the companion invoke
 * factory of AudioStream.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.AudioStream
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationAudioStreamReader : Function1<ResponseReader, AudioStream> {
  override fun invoke(responseReader: ResponseReader): AudioStream =
      RadioStationsByGenreSlugQuery.AudioStream.invoke(responseReader)
}
