/*
 * Lets Apollo parse the search response by passing the whole response reader straight to
 * SearchQuery.Data.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchQueryDataMapper : ResponseFieldMapper<SearchQuery.Data> {
    override fun map(responseReader: ResponseReader): SearchQuery.Data = SearchQuery.Data.invoke(responseReader)
}
