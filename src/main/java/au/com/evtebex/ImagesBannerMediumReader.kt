package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the medium banner image of an images object.
 */

object ImagesBannerMediumReader : (ResponseReader) -> BrowseCuratedPlaylistsQuery.BannerMedium {

  /**
   * Stateless object that only forwards the reader to BannerMedium's own invoke.
   */
  override fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.BannerMedium = BrowseCuratedPlaylistsQuery.BannerMedium.invoke(reader)
}
