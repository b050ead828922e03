package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the preview image of an images object.
 */

object ImagesPreviewImageReader : (ResponseReader) -> BrowseCuratedPlaylistsQuery.PreviewImage {

  /**
   * Stateless object that only forwards the reader to PreviewImage's own invoke.
   */
  override fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.PreviewImage = BrowseCuratedPlaylistsQuery.PreviewImage.invoke(reader)
}
