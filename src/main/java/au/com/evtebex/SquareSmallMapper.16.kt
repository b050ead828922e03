/*
 * Maps a response field into SquareSmall by handing Apollo's response reader directly to
 * SquareSmall's invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader) = ShowsByCategorySlugQuery.SquareSmall.invoke(responseReader)
}
