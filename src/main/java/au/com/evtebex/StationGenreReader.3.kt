/*
 * A stateless function object that builds one Genre by delegating to SearchQuery.Genre.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object StationGenreReader : (ResponseReader) -> SearchQuery.Genre {
    override fun invoke(reader: ResponseReader): SearchQuery.Genre = SearchQuery.Genre.invoke(reader)
}
