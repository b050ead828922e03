/*
 * Exposes PreviewImage parsing as an Apollo ResponseFieldMapper; map forwards the reader unchanged
 * to PreviewImage's invoke operator and returns what it builds.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageMapper : ResponseFieldMapper<BrowseTrendingEpisodesQuery.PreviewImage> {
  override fun map(responseReader: ResponseReader): BrowseTrendingEpisodesQuery.PreviewImage =
      BrowseTrendingEpisodesQuery.PreviewImage.invoke(responseReader)
}
