/*
 * Adapts the BannerMedium constructor to Apollo's ResponseFieldMapper interface, so generic
 * response parsing can build it from a ResponseReader.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.BannerMedium
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumMapper : ResponseFieldMapper<BannerMedium?> {
  /**
   * The return type is nullable because of the interface, but a constructor call always yields a
   * non-null object.
   */
  override fun map(responseReader: ResponseReader): BannerMedium? = BannerMedium(responseReader)
}
