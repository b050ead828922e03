package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the square image of an images object.
 */

object ImagesSquareReader : (ResponseReader) -> BrowseCuratedPlaylistsQuery.Square {

  /**
   * Stateless object that only forwards the reader to Square's invoke.
   */
  override fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.Square = BrowseCuratedPlaylistsQuery.Square.invoke(reader)
}
