/*
 * Serializes the operation's variables by writing the query's slug as its one "slug" input field.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SlugInputFieldMarshaller(private val variables: SlugVariables) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("slug", variables.query.slug)
    }
}
