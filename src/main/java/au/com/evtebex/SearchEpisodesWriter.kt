/*
 * Writes each episode as a nested list object using that episode's own marshaller; a null list
 * writes nothing.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchEpisodesWriter : Function2<List<SearchQuery.Episode>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchQuery.Episode>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
