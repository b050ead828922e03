/*
 * Writes shows into a response list, one object per show, each through that show's own marshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShowsListWriter : Function2<List<RadioStationByIdQuery.Show>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(items: List<RadioStationByIdQuery.Show>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all.
        items?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
