/*
 * A stateless function object that builds one AudioStream by delegating to
 * SearchQuery.AudioStream.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object StationAudioStreamReader : (ResponseReader) -> SearchQuery.AudioStream {
    override fun invoke(reader: ResponseReader): SearchQuery.AudioStream = SearchQuery.AudioStream.invoke(reader)
}
