/*
 * Stateless singleton function that builds a BannerLarge by handing the reader to
 * BannerLarge.invoke, nullable result included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.BannerLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerLargeReader : Function1<ResponseReader, BannerLarge?> {
  override fun invoke(reader: ResponseReader): BannerLarge? = BannerLarge.invoke(reader)
}
