/*
 * Supplies an EpisodesByIdQuery's variables to Apollo, both as a plain map and through
 * IdsMarshaller for request serialization.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class EpisodesByIdVariables internal constructor(internal val query: EpisodesByIdQuery) : Operation.Variables() {
    /**
     * The ids key is added only when defined, so an undefined ids is omitted while a defined null
     * stays.
     */
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { mutableMap ->
        if(query.ids.defined) { mutableMap["ids" ] = query.ids.value }
    }

    override fun marshaller(): InputFieldMarshaller {
        return IdsMarshaller(this)
    }
}
