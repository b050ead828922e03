/*
 * Maps a response field into SquareMedium1 by handing Apollo's response reader directly to
 * SquareMedium1's invoke function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMedium1Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader) = ShowsByCategorySlugQuery.SquareMedium1.invoke(responseReader)
}
