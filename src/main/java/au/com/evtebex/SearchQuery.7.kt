/*
 * Declares a search operation as an Apollo GraphQL query type whose parsed response data and
 * returned result share one nested Data type.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class SearchQuery() : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

}
