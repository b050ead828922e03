/*
 * Singleton function object that builds a BannerSmall from a ResponseReader by calling its reader
 * constructor when invoked.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.BannerSmall
import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerSmallReader : Function1<ResponseReader, BannerSmall> {
  override operator fun invoke(reader: ResponseReader): BannerSmall = BannerSmall(reader)
}
