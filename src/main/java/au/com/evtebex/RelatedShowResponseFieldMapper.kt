/*
 * Maps a ResponseReader to a RelatedShow through its constructor, so map narrows the interface's
 * Any result type to RelatedShow.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.RelatedShow
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelatedShowResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): RelatedShow = RelatedShow(responseReader)
}
