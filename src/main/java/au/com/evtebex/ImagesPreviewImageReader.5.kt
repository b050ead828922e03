/*
 * Wraps the PreviewImage constructor as a (ResponseReader) -> PreviewImage function, for use where
 * a nested-object reader is expected.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.PreviewImage
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesPreviewImageReader : (ResponseReader) -> PreviewImage {
  override fun invoke(reader: ResponseReader): PreviewImage = PreviewImage(reader)
}
