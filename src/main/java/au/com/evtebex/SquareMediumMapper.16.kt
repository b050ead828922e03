/*
 * Maps a response field into SquareMedium by handing Apollo's response reader directly to
 * SquareMedium's invoke function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMediumMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader) = ShowsByCategorySlugQuery.SquareMedium.invoke(responseReader)
}
