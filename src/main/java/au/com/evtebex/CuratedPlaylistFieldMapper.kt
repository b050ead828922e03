/*
 * Lets Apollo build a CuratedPlaylist from a ResponseReader through ResponseFieldMapper, passing
 * the reader straight to CuratedPlaylist.invoke.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.CuratedPlaylist
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CuratedPlaylistFieldMapper : ResponseFieldMapper<CuratedPlaylist> {
  override fun map(responseReader: ResponseReader): CuratedPlaylist =
      CuratedPlaylist.invoke(responseReader)
}
