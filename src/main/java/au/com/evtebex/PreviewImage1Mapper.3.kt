/*
 * Maps a response field into PreviewImage1 by handing Apollo's response reader directly to that
 * type's invoke function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImage1Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader) = ShowsByCategorySlugQuery.PreviewImage1.invoke(responseReader)
}
