/*
 * Supplies the single variable of an EpisodeByIdQuery to Apollo, both as a plain map and as a
 * marshaller that writes input fields.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class EpisodeByIdVariables(private val query: EpisodeByIdQuery) : Operation.Variables() {
  /**
   * The key "id" must match the field name the marshaller writes below.
   */
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("id" to query.id)

  override fun marshaller() = InputFieldMarshaller { writer -> writer.writeString("id", query.id) }
}
