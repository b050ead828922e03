/*
 * Declares an Apollo GraphQL query type whose companion object holds its operation name.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
/**
 * Data is both the raw and the wrapped result type, and the plain Operation.Variables type means
 * the query declares no variables of its own.
 */
class BrowsePromotedCategoriesShowsQuery : Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> {
  companion object {
    /**
     * Kept in the companion object, so there is one shared instance that can be read without
     * creating a query.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BrowsePromotedCategoriesShows"
    }
  }
}
