/*
 * Serializes the ids variable of EpisodesByIdVariables into request input, wrapping a non-null
 * list in IdsListWriter.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class IdsMarshaller(private val variables:EpisodesByIdVariables) : InputFieldMarshaller {
    override fun marshal(writer:InputFieldWriter) {
        if(variables.query.ids.defined) {
            // For a defined but null value, let yields null, so ids is written as null.
            writer.writeList("ids", variables.query.ids.value?.let{value ->
                IdsListWriter(value)
            })
        }
    }
}
