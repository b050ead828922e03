package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the small square image of an images object.
 */

object ImagesSquareSmallReader : (ResponseReader) -> BrowseCuratedPlaylistsQuery.SquareSmall {

  /**
   * Stateless object that only forwards the reader to SquareSmall's own invoke.
   */
  override fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.SquareSmall = BrowseCuratedPlaylistsQuery.SquareSmall.invoke(reader)
}
