/*
 * Writes the strings of a tags list into an Apollo list item writer, one by one in list order.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EpisodeTagsWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes nothing, while null entries are still passed to writeString.
      list?.forEach { 
          listItemWriter.writeString(it)
      
      }
    }
}
