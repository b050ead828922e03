/*
 * Adapts Apollo's ResponseFieldMapper to read an AudioStream by handing the reader unchanged to
 * the companion invoke of AudioStream, which builds the value.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.AudioStream
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AudioStreamFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): AudioStream? =
      RadioStationsByGenreSlugQuery.AudioStream.invoke(responseReader)
}
