/*
 * Writes a PromotedCategoriesShow list item by item, in order: a null list writes nothing, and a
 * null element passes null to writeObject instead of a marshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PromotedCategoriesShowsWriter : Function2<List<BrowsePromotedCategoriesShowsQuery.PromotedCategoriesShow?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<BrowsePromotedCategoriesShowsQuery.PromotedCategoriesShow?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
