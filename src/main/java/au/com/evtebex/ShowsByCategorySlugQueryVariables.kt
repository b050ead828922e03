/*
 * Supplies the query's input variables to Apollo in two forms: a name-to-value map, and a
 * marshaller that writes the same inputs.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ShowsByCategorySlugQueryVariables(internal val query: ShowsByCategorySlugQuery) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = ShowsByCategorySlugQueryVariablesMarshaller(this)

    override fun valueMap(): Map<String, Any?> {
        val res = mutableMapOf<String, Any?>()
        // Only defined inputs become keys, so an undefined slugs or tier is left out of the map; a
        // defined input with a null value still gets a null entry.
        if (query.slugs.defined) {
            res["slugs"] = query.slugs.value
        }
        if (query.tier.defined) {
            res["tier"] = query.tier.value
        }
        return res
    }
}
