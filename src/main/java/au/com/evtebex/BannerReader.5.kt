/*
 * Function object mapping a ResponseReader to a typed Banner through Banner.invoke, for use where
 * a lambda is expected.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.Banner
import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerReader : (ResponseReader) -> Banner {
  override fun invoke(reader: ResponseReader): Banner = Banner.invoke(reader)
}
