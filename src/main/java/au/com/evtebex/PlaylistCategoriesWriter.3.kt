/*
 * Writes a list of strings to a response list item writer, one string per element, in list order.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlaylistCategoriesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<String>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list is skipped, so nothing is written.
        list?.forEach {
            listItemWriter.writeString(it)
        }
    }
}
