/*
 * Reads an episode's show as SearchQuery.Show1, usable wherever a plain function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeShowReader : Function1<ResponseReader, SearchQuery.Show1> {
    override fun invoke(reader: ResponseReader) = SearchQuery.Show1.invoke(reader)
}
