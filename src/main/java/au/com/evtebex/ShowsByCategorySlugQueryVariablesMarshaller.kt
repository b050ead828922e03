/*
 * Writes the query's defined inputs to an Apollo input field writer, with slugs as a string list
 * and tier as an int.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ShowsByCategorySlugQueryVariablesMarshaller(private val variables: ShowsByCategorySlugQueryVariables) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        if (variables.query.slugs.defined) {
            // A defined slugs input with a null value writes a null list instead of wrapping it in
            // SlugsListWriter.
            writer.writeList("slugs", variables.query.slugs.value?.let { slugs ->
                SlugsListWriter(slugs)
            })
        }
        // An undefined tier is not written at all, which is different from writing null.
        if (variables.query.tier.defined) {
            writer.writeInt("tier", variables.query.tier.value)
        }
    }
}
