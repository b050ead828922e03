/*
 * Lets Apollo map a response into an Images.BannerSmall by passing the reader to that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallMapper : ResponseFieldMapper<Images.BannerSmall> {
  override fun map(responseReader: ResponseReader): Images.BannerSmall =
      Images.BannerSmall.invoke(responseReader)
}
