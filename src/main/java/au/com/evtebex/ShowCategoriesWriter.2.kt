/*
 * Writes each Category of a list as one object item using that category's marshaller, and writes
 * nothing for a null list.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

object ShowCategoriesWriter : (List<EpisodesForShowBySlugAndSeasonQuery.Category?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(listItems: List<EpisodesForShowBySlugAndSeasonQuery.Category?>?,
            listItemWriter: ResponseWriter.ListItemWriter) {
        listItems?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
