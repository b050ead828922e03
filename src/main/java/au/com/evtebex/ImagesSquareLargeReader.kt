package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the large square image of an images object.
 */

object ImagesSquareLargeReader : (ResponseReader) -> BrowseCuratedPlaylistsQuery.SquareLarge {

  /**
   * Stateless object that only forwards the reader to SquareLarge's own invoke.
   */
  override fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.SquareLarge = BrowseCuratedPlaylistsQuery.SquareLarge.invoke(reader)
}
