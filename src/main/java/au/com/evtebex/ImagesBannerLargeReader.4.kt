/*
 * Wraps PlaylistBySlugQuery.BannerLarge.invoke as a stateless singleton function object, usable
 * wherever a (ResponseReader) -> BannerLarge function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerLargeReader : Function1<ResponseReader, PlaylistBySlugQuery.BannerLarge>
    {
  override operator fun invoke(reader: ResponseReader): PlaylistBySlugQuery.BannerLarge =
      PlaylistBySlugQuery.BannerLarge.invoke(reader)
}
