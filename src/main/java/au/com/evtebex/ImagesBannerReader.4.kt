/*
 * Wraps PlaylistBySlugQuery.Banner.invoke as a singleton function object, usable wherever a
 * (ResponseReader) -> Banner function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerReader : Function1<ResponseReader, PlaylistBySlugQuery.Banner> {
  override operator fun invoke(reader: ResponseReader): PlaylistBySlugQuery.Banner =
      PlaylistBySlugQuery.Banner.invoke(reader)
}
