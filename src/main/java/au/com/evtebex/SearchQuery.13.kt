/*
 * Declares an Apollo GraphQL query named Search that takes an optional term and uses one Data type
 * for both its response data and its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * As a data class, equality and hashing follow the term, which may be null.
 */
data class SearchQuery(private val term: String?) : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {
	companion object {
		/**
		 * The companion object gives every instance this one name.
		 */
		val OPERATION_NAME: OperationName = OperationName { "Search" }
	}
}
