/*
 * Builds a PreviewImage from a reader by delegating to ShowsByIdQuery.PreviewImage's invoke, in
 * Function1 form.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryImagesPreviewImageReader :
    Function1<ResponseReader, ShowsByIdQuery.PreviewImage> {
  override fun invoke(reader: ResponseReader) = ShowsByIdQuery.PreviewImage.invoke(reader)
}
