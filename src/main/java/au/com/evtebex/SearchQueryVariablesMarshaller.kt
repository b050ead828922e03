/*
 * Writes the search term as the string input field "term", using the same key as
 * SearchQueryVariables.valueMap so both views of the variables match.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class SearchQueryVariablesMarshaller(private val variables: SearchQueryVariables): InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("term", variables.query.term)
    }
}
