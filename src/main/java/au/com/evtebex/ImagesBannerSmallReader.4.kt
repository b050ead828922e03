/*
 * Stateless singleton function that builds a BannerSmall by handing the reader to
 * BannerSmall.invoke, nullable result included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.BannerSmall
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerSmallReader : Function1<ResponseReader, BannerSmall?> {
  override fun invoke(reader: ResponseReader): BannerSmall? = BannerSmall.invoke(reader)
}
