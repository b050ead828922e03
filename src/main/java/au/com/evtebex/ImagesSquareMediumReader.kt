package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the medium square image of an images object.
 */

object ImagesSquareMediumReader : (ResponseReader) -> BrowseCuratedPlaylistsQuery.SquareMedium {

  /**
   * Stateless object that only forwards the reader to SquareMedium's own invoke.
   */
  override fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.SquareMedium = BrowseCuratedPlaylistsQuery.SquareMedium.invoke(reader)
}
