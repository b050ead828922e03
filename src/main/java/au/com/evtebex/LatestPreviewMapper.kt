/*
 * Builds one BrowseLatestPreviewsQuery.LatestPreview from a response reader through the companion
 * invoke, and returns it typed as Any, so callers must cast.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestPreviewMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BrowseLatestPreviewsQuery.LatestPreview.Companion.invoke(responseReader)
}
