/*
 * Writes the given ids into a GraphQL input list as strings, one call per item, in list order.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.InputFieldWriter

class IdsListWriter(private val value:List<String>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter:InputFieldWriter.ListItemWriter) {
        for(it in value) {
            listItemWriter.writeString(it)
        }
    }
}
