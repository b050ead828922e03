/*
 * Function object that builds an Images.BackgroundSmall from a ResponseReader through that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundSmallReader : Function1<ResponseReader, Images.BackgroundSmall> {
  override operator fun invoke(reader: ResponseReader): Images.BackgroundSmall =
      Images.BackgroundSmall.invoke(reader)
}
