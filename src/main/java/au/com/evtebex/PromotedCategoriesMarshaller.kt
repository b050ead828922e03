/*
 * Writes a nullable list of promoted categories into a list writer, one entry per element in list
 * order.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PromotedCategoriesMarshaller :
    (List<BrowsePromotedCategoriesQuery.PromotedCategory?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<BrowsePromotedCategoriesQuery.PromotedCategory?>?, listItemWriter: ResponseWriter.ListItemWriter) { 
          // A null list writes no entries at all, so the written list stays empty.
          if (list != null) {
          for (listItem in list) {
            // A null element passes null to writeObject instead of a marshaller, so positions are
            // kept.
            listItemWriter.writeObject(listItem?.marshaller())
          }
        }
  }
}
