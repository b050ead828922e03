/*
 * Function object that builds a BrowseHeroQuery.PreviewImage by handing the reader to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesPreviewImageReader : Function1<ResponseReader,
    BrowseHeroQuery.PreviewImage> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.PreviewImage =
      BrowseHeroQuery.PreviewImage(reader)
}
