/*
 * Writes each episode in the list as one list item. A null list writes no items, and a null
 * episode passes a null marshaller to writeObject.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

object PlaylistEpisodesWriter : (List<PlaylistBySlugQuery.Episode?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<PlaylistBySlugQuery.Episode?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
                listItemWriter.writeObject(it?.marshaller())
            }
    }
}
