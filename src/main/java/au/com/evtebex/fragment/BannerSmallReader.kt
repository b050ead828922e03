/*
 * Function object that builds an Images.BannerSmall from a ResponseReader through that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerSmallReader : Function1<ResponseReader, Images.BannerSmall> {
  override operator fun invoke(reader: ResponseReader): Images.BannerSmall =
      Images.BannerSmall.invoke(reader)
}
