package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The result is typed Any, so callers cast it to PreviewImage before use.
 */
class PreviewImageMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BrowseLatestPreviewsQuery.PreviewImage.Companion.invoke(responseReader)
}
