/*
 * Hands a query's variables to Apollo both as a map and as a marshaller; each includes "slugs"
 * only when that input is defined.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class RadioStationsByGenreSlugQueryVariables(private val query: RadioStationsByGenreSlugQuery) : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        // Undefined omits the key entirely, while a defined null value is still put as null.
        if (query.slugs.defined) {
            put("slugs", query.slugs.value)
        }
    }

    override fun marshaller() = InputFieldMarshaller { writer ->
        if (query.slugs.defined) {
            // A defined but null list is passed on as null with no ListWriter built.
            writer.writeList("slugs", query.slugs.value?.let { items ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    items.forEach { item -> listItemWriter.writeString(item) }
                }
            })
        }
    }
}
