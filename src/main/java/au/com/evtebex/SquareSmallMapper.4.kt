package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper counterpart of SquareSmallReader; both delegate to the same companion invoke.
 */
class SquareSmallMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BrowseLatestPreviewsQuery.SquareSmall.Companion.invoke(responseReader)
}
