/*
 * Declares an Apollo GraphQL search query that takes a search string and five boolean filters,
 * each wrapped in Input.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The type arguments use Data as both the response data and the wrapped result, with plain
 * Operation.Variables as the variables type.
 */
class SearchQuery(
    val searchString: Input<String>,
    val onlyShowsWithReleaseDate: Input<Boolean>,
    val limitToSubscribers: Input<Boolean>,
    val searchAll: Input<Boolean>,
    val showsOnly: Input<Boolean>,
    val networkOnly: Input<Boolean>
) : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {


}
