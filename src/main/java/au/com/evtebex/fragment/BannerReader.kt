/*
 * Function object that builds an Images.Banner from a ResponseReader through that type's companion
 * invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerReader : Function1<ResponseReader, Images.Banner> {
  override operator fun invoke(reader: ResponseReader): Images.Banner =
      Images.Banner.invoke(reader)
}
