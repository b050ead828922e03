/*
 * Writes each string of a list, in order, through the item writer; a null list writes nothing.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EpisodeTagsWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Null elements are passed to writeString unchanged rather than skipped, so positions in the
    // list are kept.
    list?.forEach { listItemWriter.writeString(it) }
  }
}
