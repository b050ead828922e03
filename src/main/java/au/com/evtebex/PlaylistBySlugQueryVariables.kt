/*
 * Exposes the query's single slug variable to Apollo in two forms: as a key-value map and through
 * a marshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class PlaylistBySlugQueryVariables(val query: PlaylistBySlugQuery) : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        // This key must stay the same as the field name the marshaller writes.
        result["slug"] = query.slug
        return result
    }

    override fun marshaller(): InputFieldMarshaller {
        return PlaylistBySlugQueryVariablesSlugMarshaller(query)
    }
}
