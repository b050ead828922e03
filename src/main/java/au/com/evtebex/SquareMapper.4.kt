package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any, so a wrong cast fails only at the caller.
 */
class SquareMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BrowseLatestPreviewsQuery.Square.Companion.invoke(responseReader)
}
