/*
 * Maps a response field into Square1 by handing Apollo's response reader directly to Square1's
 * invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Square1Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader) = ShowsByCategorySlugQuery.Square1.invoke(responseReader)
}
