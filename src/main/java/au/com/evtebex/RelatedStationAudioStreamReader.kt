/*
 * Function object that builds one AudioStream1 by passing the reader to AudioStream1.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.AudioStream1
import com.apollographql.apollo.api.internal.ResponseReader

internal object RelatedStationAudioStreamReader : Function1<ResponseReader, AudioStream1> {
  override fun invoke(reader: ResponseReader): AudioStream1 = AudioStream1.invoke(reader)
}
