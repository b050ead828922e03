/*
 * Builds a SearchQuery.AudioStream by handing the given reader straight to its constructor, with
 * no extra parsing.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object StationAudioStreamReader : Function1<ResponseReader, SearchQuery.AudioStream> {
  override fun invoke(reader: ResponseReader): SearchQuery.AudioStream = SearchQuery.AudioStream(reader)
}
