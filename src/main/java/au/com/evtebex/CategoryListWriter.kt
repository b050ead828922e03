/*
 * Writes a Category list item by item through its marshallers; a null list writes nothing, and a
 * null element passes a null marshaller to writeObject.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CategoryListWriter: Function2<List<CategoriesBySlugQuery.Category?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<CategoriesBySlugQuery.Category?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }

}
