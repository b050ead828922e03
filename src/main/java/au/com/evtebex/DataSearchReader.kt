/*
 * Reads a SearchQuery.Search object from a response reader, usable wherever a plain function is
 * expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataSearchReader : Function1<ResponseReader, SearchQuery.Search> {
    override fun invoke(reader: ResponseReader) = SearchQuery.Search.invoke(reader)
}
