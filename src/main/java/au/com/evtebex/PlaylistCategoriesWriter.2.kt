/*
 * Writes each string of a list through a ListItemWriter in order; a null list writes nothing at
 * all.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlaylistCategoriesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach {
      listItemWriter.writeString(it)
    }
  }
}
