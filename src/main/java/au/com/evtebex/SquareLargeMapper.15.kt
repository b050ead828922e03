/*
 * Maps a response field into SquareLarge by handing Apollo's response reader directly to
 * SquareLarge's invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader) = ShowsByCategorySlugQuery.SquareLarge.invoke(responseReader)
}
