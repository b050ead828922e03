/*
 * Maps a response field into SquareSmall1 by handing Apollo's response reader directly to
 * SquareSmall1's invoke function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmall1Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader) = ShowsByCategorySlugQuery.SquareSmall1.invoke(responseReader)
}
