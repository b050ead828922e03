/*
 * Function object mapping a ResponseReader to a typed BannerLarge via BannerLarge.invoke, for use
 * as a reader lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.BannerLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerLargeReader : (ResponseReader) -> BannerLarge {
  override fun invoke(reader: ResponseReader): BannerLarge = BannerLarge.invoke(reader)
}
