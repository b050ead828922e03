/*
 * Lets Apollo build an Episode from a ResponseReader through ResponseFieldMapper, passing the
 * reader to Episode.invoke.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.Episode
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EpisodeFieldMapper : ResponseFieldMapper<Episode> {
  override fun map(responseReader: ResponseReader): Episode = Episode.invoke(responseReader)
}
