/*
 * Maps a response field into PreviewImage by handing Apollo's response reader directly to that
 * type's invoke function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader) = ShowsByCategorySlugQuery.PreviewImage.invoke(responseReader)
}
