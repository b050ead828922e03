/*
 * Writes each Show of a list as a nested object through that Show's marshaller; a null list writes
 * no items at all.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CategoryShowsWriter : Function2<List<ShowsByCategorySlugQuery.Show>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ShowsByCategorySlugQuery.Show>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
  }
}
