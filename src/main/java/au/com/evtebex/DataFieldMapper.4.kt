/*
 * Builds the query's top-level Data result by passing the whole response reader to the
 * PlaylistBySlugQuery.Data constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper() : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return PlaylistBySlugQuery.Data(responseReader)
    }
}
