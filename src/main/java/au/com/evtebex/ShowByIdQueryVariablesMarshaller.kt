/*
 * Writes the wrapped query's id variable into Apollo's `InputFieldWriter` as a string field.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class ShowByIdQueryVariablesMarshaller (private val variables:
        ShowByIdQueryVariables
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // As in `valueMap`, an undefined id is skipped, so no "id" field is written.
    if (variables.query.id.defined) {
      writer.writeString("id", variables.query.id.value)
    }
  }
}
