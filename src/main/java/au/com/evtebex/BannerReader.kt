/*
 * Wraps Banner.invoke as a function object, so reading a Banner can be passed as a lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.Banner
import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerReader : Function1<ResponseReader, Banner> {
  override fun invoke(reader: ResponseReader): Banner = Banner.invoke(reader)
}
