/*
 * Function object that builds a typed BannerMedium from a ResponseReader via BannerMedium.invoke,
 * usable as a reader lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.BannerMedium
import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerMediumReader : (ResponseReader) -> BannerMedium {
  override fun invoke(reader: ResponseReader): BannerMedium = BannerMedium.invoke(reader)
}
