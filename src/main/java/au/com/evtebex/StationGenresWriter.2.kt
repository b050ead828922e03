/*
 * Writes genres to a list one item at a time through each genre's marshaller; a null list writes
 * nothing.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

object StationGenresWriter : (List<SearchQuery.Genre>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(values: List<SearchQuery.Genre>?, listItemWriter: ResponseWriter.ListItemWriter) {
        values?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
