/*
 * Maps a response reader to a PlaylistBySlugQuery.SquareMedium1 object. It is returned as Any to
 * fit ResponseFieldMapper<Any>.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMedium1FieldMapper() : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return PlaylistBySlugQuery.SquareMedium1(responseReader)
    }
}
