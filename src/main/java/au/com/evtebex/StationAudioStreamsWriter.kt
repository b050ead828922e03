/*
 * Serializes a list of AudioStream values, any of which may be null, into a list item writer, one
 * writeObject call per element.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.AudioStream
import com.apollographql.apollo.api.internal.ResponseWriter

internal object StationAudioStreamsWriter : Function2<List<AudioStream?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<AudioStream?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all.
    if (list != null) {
      for (value in list) {
        // A null element passes null to writeObject instead of being skipped, so each element
        // still gets a call.
        listItemWriter.writeObject(value?.marshaller())
      }
    }
  }
}
