/*
 * Wraps the BannerLarge constructor as a (ResponseReader) -> BannerLarge function, for use where a
 * nested-object reader is expected.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.BannerLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerLargeReader : (ResponseReader) -> BannerLarge {
  override fun invoke(reader: ResponseReader): BannerLarge = BannerLarge(reader)
}
