/*
 * Defines an Apollo GraphQL query value that carries one integer id.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * As a data class, queries with the same id are equal and hash alike.
 */
data class RadioStationByIdQuery(
  val id: Int
) : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {
  
}
