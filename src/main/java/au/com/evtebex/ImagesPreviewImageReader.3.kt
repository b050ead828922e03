/*
 * Exposes BrowsePromotedCategoriesShowsQuery.PreviewImage.invoke as a stateless Function1 object,
 * so callers can pass it as a ResponseReader-to-PreviewImage function.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesPreviewImageReader : Function1<
    ResponseReader,
    BrowsePromotedCategoriesShowsQuery.PreviewImage> {
  override fun invoke(reader: ResponseReader):
      BrowsePromotedCategoriesShowsQuery.PreviewImage = BrowsePromotedCategoriesShowsQuery.PreviewImage.invoke(reader)
}
