package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The slug is the value sent as the non-null $slug variable, and data class equality makes two
 * queries with the same slug equal.
 */
data class RadioStationByIdQuery(val slug: String):
  Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

  /**
   * These values are shared by every instance, and QUERY_DOCUMENT selects only the __typename of
   * the station matched by slug.
   */
  companion object {
    /**
     * The GraphQL query, minified and without any comments.
     */
    val QUERY_DOCUMENT: String = "query RadioStationById(\$slug: String!) { radioStation(slug: \$slug) { __typename } }"

    /**
     * The name of this query.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // This name must match the operation name written in QUERY_DOCUMENT, so a rename has to
      // change both together.
      override fun name(): String = "RadioStationById"
    }
  }

}
