/*
 * Adapts BannerLarge.invoke to Apollo's ResponseFieldMapper interface, passing the reader through
 * and returning its possibly null result.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.BannerLarge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeMapper : ResponseFieldMapper<BannerLarge?> {
  override fun map(responseReader: ResponseReader): BannerLarge? =
      BannerLarge.invoke(responseReader)
}
