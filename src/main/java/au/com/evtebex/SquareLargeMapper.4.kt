package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Thin adapter; SquareLarge's companion invoke does all the field reading.
 */
class SquareLargeMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BrowseLatestPreviewsQuery.SquareLarge.Companion.invoke(responseReader)
}
