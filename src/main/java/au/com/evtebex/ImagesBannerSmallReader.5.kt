/*
 * Wraps the BannerSmall constructor as a (ResponseReader) -> BannerSmall function, for use where a
 * nested-object reader is expected.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.BannerSmall
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerSmallReader : (ResponseReader) -> BannerSmall {
  override fun invoke(reader: ResponseReader): BannerSmall = BannerSmall(reader)
}
