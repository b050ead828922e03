/*
 * Serializes a list of episodes in list order, writing each one as an object through its own
 * marshaller.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.Episode
import com.apollographql.apollo.api.internal.ResponseWriter

internal object EpisodesWriter : (List<Episode>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<Episode>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items and raises no error.
    if (value != null) {
      value.forEach {
        listItemWriter.writeObject(it.marshaller())
      }
    }
  }
}
