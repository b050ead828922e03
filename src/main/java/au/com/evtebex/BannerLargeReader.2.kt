/*
 * Stateless singleton that builds a BannerLarge from a ResponseReader by calling its reader
 * constructor when invoked.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.BannerLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerLargeReader : Function1<ResponseReader, BannerLarge> {
  override operator fun invoke(reader: ResponseReader): BannerLarge = BannerLarge(reader)
}
