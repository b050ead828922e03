/*
 * Writes each RelatedShow of a list as one object item through its marshaller, and writes no items
 * for a null list.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

object ShowRelatedShowsWriter : (List<EpisodesForShowBySlugAndSeasonQuery.RelatedShow?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(listItems: List<EpisodesForShowBySlugAndSeasonQuery.RelatedShow?>?,
            listItemWriter: ResponseWriter.ListItemWriter) {
        listItems?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
