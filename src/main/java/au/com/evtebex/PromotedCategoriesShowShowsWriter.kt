/*
 * Writes each Show of a list as one nested object through that Show's own marshaller; a null or
 * empty list writes no items.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object PromotedCategoriesShowShowsWriter : Function2<List<BrowsePromotedCategoriesShowsQuery.Show>?, ListItemWriter, Unit> {
  override fun invoke(list: List<BrowsePromotedCategoriesShowsQuery.Show>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
