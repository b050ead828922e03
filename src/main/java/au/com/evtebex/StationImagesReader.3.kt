/*
 * A stateless function object that builds one Images2 by delegating to SearchQuery.Images2.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object StationImagesReader : (ResponseReader) -> SearchQuery.Images2 {
    override fun invoke(reader: ResponseReader): SearchQuery.Images2 = SearchQuery.Images2.invoke(reader)
}
