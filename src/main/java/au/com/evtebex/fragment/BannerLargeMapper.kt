/*
 * Lets Apollo map a response into an Images.BannerLarge by passing the reader to that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeMapper : ResponseFieldMapper<Images.BannerLarge> {
  override fun map(responseReader: ResponseReader): Images.BannerLarge =
      Images.BannerLarge.invoke(responseReader)
}
