/*
 * Stateless singleton that converts a ResponseReader into a Banner through the Banner reader
 * constructor.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.Banner
import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerReader : Function1<ResponseReader, Banner> {
  override operator fun invoke(reader: ResponseReader): Banner = Banner(reader)
}
