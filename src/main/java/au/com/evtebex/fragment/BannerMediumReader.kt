/*
 * Function object that builds an Images.BannerMedium from a ResponseReader through that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerMediumReader : Function1<ResponseReader, Images.BannerMedium> {
  override operator fun invoke(reader: ResponseReader): Images.BannerMedium =
      Images.BannerMedium.invoke(reader)
}
