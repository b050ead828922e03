/*
 * Writes a list of possibly null AudioStream items in order. A null item passes a null marshaller,
 * and a null list writes nothing at all.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.AudioStream
import com.apollographql.apollo.api.internal.ResponseWriter

internal object StationAudioStreamsListItemWriter : Function2<List<AudioStream?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<AudioStream?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
