package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the small banner image of an images object.
 */

object ImagesBannerSmallReader : (ResponseReader) -> BrowseCuratedPlaylistsQuery.BannerSmall {

  /**
   * Stateless object that only forwards the reader to BannerSmall's own invoke.
   */
  override fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.BannerSmall = BrowseCuratedPlaylistsQuery.BannerSmall.invoke(reader)
}
