/*
 * Writes each show as a nested list object using that show's own marshaller; a null list writes
 * nothing.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchShowsWriter : Function2<List<SearchQuery.Show>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchQuery.Show>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
