/*
 * Function object that builds an Images.BannerLarge from a ResponseReader through that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerLargeReader : Function1<ResponseReader, Images.BannerLarge> {
  override operator fun invoke(reader: ResponseReader): Images.BannerLarge =
      Images.BannerLarge.invoke(reader)
}
