/*
 * Writes each string in the category list as one list item. A null list writes no items at all.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

object ShowCategoriesWriter : (List<String>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
                listItemWriter.writeString(it)
            }
    }
}
