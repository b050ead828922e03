/*
 * Writes each Category as a nested object through its marshaller; a null list writes nothing, and
 * a null element passes null to writeObject.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DataCategoriesWriter : Function2<List<ShowsByCategorySlugQuery.Category?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ShowsByCategorySlugQuery.Category?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
