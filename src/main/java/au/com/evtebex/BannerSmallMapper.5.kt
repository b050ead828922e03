/*
 * Adapts BannerSmall.invoke to Apollo's ResponseFieldMapper interface, passing the reader through
 * and returning its possibly null result.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.BannerSmall
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallMapper : ResponseFieldMapper<BannerSmall?> {
  override fun map(responseReader: ResponseReader): BannerSmall? =
      BannerSmall.invoke(responseReader)
}
