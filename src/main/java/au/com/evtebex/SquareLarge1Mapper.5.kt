/*
 * Maps a response field into SquareLarge1 by handing Apollo's response reader directly to
 * SquareLarge1's invoke function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLarge1Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader) = ShowsByCategorySlugQuery.SquareLarge1.invoke(responseReader)
}
