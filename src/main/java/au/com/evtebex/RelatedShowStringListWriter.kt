/*
 * Writes each string of a list as its own list item, and writes no items at all for a null list.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

object RelatedShowStringListWriter : (List<String>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(listItems: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        listItems?.forEach { listItemWriter.writeString(it) }
    }
}
