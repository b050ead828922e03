/*
 * Wraps PlaylistBySlugQuery.BannerMedium.invoke as a singleton function object, usable wherever a
 * (ResponseReader) -> BannerMedium function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerMediumReader : Function1<ResponseReader,
    PlaylistBySlugQuery.BannerMedium> {
  override
      operator fun invoke(reader: ResponseReader): PlaylistBySlugQuery.BannerMedium =
      PlaylistBySlugQuery.BannerMedium.invoke(reader)
}
