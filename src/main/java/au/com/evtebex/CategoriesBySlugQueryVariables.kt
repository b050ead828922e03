/*
 * Supplies a CategoriesBySlugQuery's slugs as the operation's variables, either as a key-value map
 * or through a marshaller that writes them as a list input field.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class CategoriesBySlugQueryVariables constructor(private val query: CategoriesBySlugQuery) : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
        // Both methods use the key "slugs", so the map and the marshalled input name the same
        // variable.
        val map = LinkedHashMap<String, Any>()
        map["slugs"] = query.slugs
        return map
    }

    // Writes each slug as a string item of the "slugs" list
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller.invoke { writer ->
            writer.writeList("slugs") { listItemWriter ->
                query.slugs.forEach { listItemWriter.writeString(it) }
            }
        }
    }
}
