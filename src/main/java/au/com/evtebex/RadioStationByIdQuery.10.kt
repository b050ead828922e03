/*
 * Declares an Apollo GraphQL query keyed by a single station id string, whose nested Data type
 * serves as both the response data and the returned result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * As a data class, two queries with equal id strings compare equal and hash alike.
 */
data class RadioStationByIdQuery(
  val id: String
) : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {






}
