/*
 * Stateless singleton function that builds a PreviewImage by handing the reader to
 * PreviewImage.invoke, nullable result included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.PreviewImage
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesPreviewImageReader : Function1<ResponseReader, PreviewImage?> {
  override fun invoke(reader: ResponseReader): PreviewImage? = PreviewImage.invoke(reader)
}
