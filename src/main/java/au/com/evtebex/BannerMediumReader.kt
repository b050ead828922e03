/*
 * Singleton function object that creates a BannerMedium from a ResponseReader, for use where a
 * plain function is expected.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.BannerMedium
import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerMediumReader : Function1<ResponseReader, BannerMedium> {
  override operator fun invoke(reader: ResponseReader): BannerMedium = BannerMedium(reader)
}
