/*
 * Exposes a `ShowByIdQuery`'s variables to Apollo both as a name-to-value map and through a
 * marshaller that writes them.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ShowByIdQueryVariables internal constructor(
  internal val query: ShowByIdQuery
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        // An undefined id is left out of the map entirely rather than stored as null.
        if (query.id.defined) {
          put("id", query.id.value)
        }
      }

  override fun marshaller(): InputFieldMarshaller = ShowByIdQueryVariablesMarshaller(this)
}
