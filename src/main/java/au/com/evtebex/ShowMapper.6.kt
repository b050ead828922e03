/*
 * Maps a response object to a Show by handing the given response reader to the Show constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowMapper : ResponseFieldMapper<EpisodesForShowBySlugAndSeasonQuery.Show> {
  override fun map(responseReader: ResponseReader) = EpisodesForShowBySlugAndSeasonQuery.Show(responseReader)
}
