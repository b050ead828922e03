package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same Show parsing as LatestPreviewShowReader, but returned through ResponseFieldMapper as Any.
 */
class ShowMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BrowseLatestPreviewsQuery.Show.Companion.invoke(responseReader)
}
