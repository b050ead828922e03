/*
 * Wraps PlaylistBySlugQuery.BackgroundSmall.invoke as a singleton function object, usable wherever
 * a (ResponseReader) -> BackgroundSmall function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundSmallReader : Function1<ResponseReader,
    PlaylistBySlugQuery.BackgroundSmall> {
  override
      operator fun invoke(reader: ResponseReader): PlaylistBySlugQuery.BackgroundSmall =
      PlaylistBySlugQuery.BackgroundSmall.invoke(reader)
}
