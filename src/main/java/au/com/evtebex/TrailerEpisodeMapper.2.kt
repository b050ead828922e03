package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same parsing as ShowTrailerEpisodeReader, but returned untyped as Any.
 */
class TrailerEpisodeMapper: ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = BrowseLatestPreviewsQuery.TrailerEpisode.Companion.invoke(responseReader)
}
