/*
 * Stateless singleton function that builds a BannerMedium by handing the reader to
 * BannerMedium.invoke, nullable result included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.BannerMedium
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerMediumReader : Function1<ResponseReader, BannerMedium?> {
  override fun invoke(reader: ResponseReader): BannerMedium? = BannerMedium.invoke(reader)
}
