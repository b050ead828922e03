/*
 * Wraps the BannerMedium constructor as a (ResponseReader) -> BannerMedium function, for use where
 * a nested-object reader is expected.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.BannerMedium
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerMediumReader : (ResponseReader) -> BannerMedium {
  override fun invoke(reader: ResponseReader): BannerMedium = BannerMedium(reader)
}
