/*
 * Function object that builds an Images.PreviewImage from a ResponseReader through that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PreviewImageReader : Function1<ResponseReader, Images.PreviewImage> {
  override operator fun invoke(reader: ResponseReader): Images.PreviewImage =
      Images.PreviewImage.invoke(reader)
}
