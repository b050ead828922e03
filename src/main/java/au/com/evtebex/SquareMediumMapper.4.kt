package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The result is typed Any, so callers cast it to SquareMedium themselves.
 */
class SquareMediumMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BrowseLatestPreviewsQuery.SquareMedium.Companion.invoke(responseReader)
}
