/*
 * Wraps SearchQuery.Episode construction as a function that turns a ResponseReader into one parsed
 * episode.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchEpisodeReader : Function1<ResponseReader, SearchQuery.Episode> {
  override fun invoke(reader: ResponseReader): SearchQuery.Episode = SearchQuery.Episode(reader)
}
