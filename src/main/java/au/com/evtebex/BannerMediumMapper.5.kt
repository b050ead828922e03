/*
 * Adapts BannerMedium.invoke to Apollo's ResponseFieldMapper interface, passing the reader through
 * and returning its possibly null result.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.BannerMedium
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumMapper : ResponseFieldMapper<BannerMedium?> {
  override fun map(responseReader: ResponseReader): BannerMedium? =
      BannerMedium.invoke(responseReader)
}
