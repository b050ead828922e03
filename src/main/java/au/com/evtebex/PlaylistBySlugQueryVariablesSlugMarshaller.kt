/*
 * Writes the query's slug as a string input field named slug, matching the key in the variables
 * map.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PlaylistBySlugQueryVariablesSlugMarshaller(val query: PlaylistBySlugQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("slug", query.slug)
    }
}
