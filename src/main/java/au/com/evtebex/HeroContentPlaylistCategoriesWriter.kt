/*
 * Writes each category string to the list writer in order; a null list writes nothing, null
 * entries pass through.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object HeroContentPlaylistCategoriesWriter : Function2<List<String?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeString(listItem)
      }
    }
  }
}
