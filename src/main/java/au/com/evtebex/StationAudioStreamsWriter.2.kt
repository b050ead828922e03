/*
 * Writes audio streams to a list one item at a time through each stream's own marshaller; a null
 * list writes no items.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

object StationAudioStreamsWriter : (List<SearchQuery.AudioStream?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(values: List<SearchQuery.AudioStream?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Null entries are written as null objects
        values?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
