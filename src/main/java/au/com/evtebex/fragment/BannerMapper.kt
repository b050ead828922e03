/*
 * Lets Apollo map a response into an Images.Banner by passing the reader to that type's companion
 * invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMapper : ResponseFieldMapper<Images.Banner> {
  override fun map(responseReader: ResponseReader): Images.Banner =
      Images.Banner.invoke(responseReader)
}
