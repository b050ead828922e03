/*
 * Writes a nullable list of nullable AudioStream1 values as objects, each serialized through its
 * own marshaller, in list order.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.AudioStream1
import com.apollographql.apollo.api.internal.ResponseWriter

internal object RelatedStationAudioStreamsWriter : Function2<kotlin.collections.List<AudioStream1?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: kotlin.collections.List<AudioStream1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (value != null) {
      for (item in value) {
        // A null element is passed on as a null marshaller rather than skipped, and a null list
        // writes nothing.
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
