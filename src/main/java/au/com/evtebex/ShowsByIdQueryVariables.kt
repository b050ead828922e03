/*
 * Presents the query's playlistIds as operation variables, both as a name-to-value map and through
 * VariablesMarshaller for serialization.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ShowsByIdQueryVariables(internal val query: ShowsByIdQuery) : Operation.Variables() {
  override fun valueMap(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
  // This is the same key that VariablesMarshaller writes, so both views name the variable alike.
  result["playlistIds"] = query.playlistIds
 		return result
  }

  override fun marshaller(): InputFieldMarshaller {
    return VariablesMarshaller(this)
  }
}
