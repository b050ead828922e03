/*
 * Carries the variables of a RadioStationByIdQuery, its slug alone, both as a name-to-value map
 * and through a marshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class SlugVariables internal constructor(val query: RadioStationByIdQuery) : Operation.Variables() {
    /**
     * The key here matches the field name SlugInputFieldMarshaller writes, so both forms agree.
     */
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
        it["slug"] = query.slug
    }

    override fun marshaller(): InputFieldMarshaller = SlugInputFieldMarshaller(this)
}
