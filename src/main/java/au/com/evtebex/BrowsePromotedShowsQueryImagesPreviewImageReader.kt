/*
 * Singleton function object that reads a PreviewImage by delegating to its invoke, usable wherever
 * a ResponseReader-to-PreviewImage function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryImagesPreviewImageReader :
    Function1<ResponseReader, BrowsePromotedShowsQuery.PreviewImage> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.PreviewImage =
      BrowsePromotedShowsQuery.PreviewImage.invoke(reader)
}
