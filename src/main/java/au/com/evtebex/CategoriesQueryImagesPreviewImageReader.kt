/*
 * A singleton function that builds a PreviewImage by handing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesPreviewImageReader : Function1<ResponseReader, CategoriesQuery.PreviewImage> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.PreviewImage(reader)
}
