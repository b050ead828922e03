/*
 * Wraps PlaylistBySlugQuery.BackgroundLarge.invoke as a singleton function object, usable wherever
 * a (ResponseReader) -> BackgroundLarge function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundLargeReader : Function1<ResponseReader,
    PlaylistBySlugQuery.BackgroundLarge> {
  override
      operator fun invoke(reader: ResponseReader): PlaylistBySlugQuery.BackgroundLarge =
      PlaylistBySlugQuery.BackgroundLarge.invoke(reader)
}
