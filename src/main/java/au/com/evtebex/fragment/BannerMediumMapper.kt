/*
 * Lets Apollo map a response into an Images.BannerMedium by passing the reader to that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumMapper : ResponseFieldMapper<Images.BannerMedium> {
  override fun map(responseReader: ResponseReader): Images.BannerMedium =
      Images.BannerMedium.invoke(responseReader)
}
