/*
 * Function object that turns a ResponseReader into a typed BannerSmall via BannerSmall.invoke,
 * usable as a reader lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.BannerSmall
import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerSmallReader : (ResponseReader) -> BannerSmall {
  override fun invoke(reader: ResponseReader): BannerSmall = BannerSmall.invoke(reader)
}
