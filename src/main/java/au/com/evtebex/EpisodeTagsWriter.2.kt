/*
 * Writes a list of strings one item at a time through the given ListItemWriter, keeping the list's
 * order.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EpisodeTagsWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all rather than failing.
    list?.forEach { value -> listItemWriter.writeString(value) }
  }
}
