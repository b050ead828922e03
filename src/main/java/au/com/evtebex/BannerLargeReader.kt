/*
 * Wraps BannerLarge.invoke as a function object, so reading a BannerLarge can be passed as a
 * lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.BannerLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerLargeReader : Function1<ResponseReader, BannerLarge> {
  override fun invoke(reader: ResponseReader): BannerLarge = BannerLarge.invoke(reader)
}
