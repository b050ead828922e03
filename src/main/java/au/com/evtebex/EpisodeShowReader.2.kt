/*
 * Wraps PlaylistBySlugQuery.Show.invoke as a singleton function object, usable wherever a
 * (ResponseReader) -> Show function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeShowReader : Function1<ResponseReader, PlaylistBySlugQuery.Show> {
  override operator fun invoke(reader: ResponseReader): PlaylistBySlugQuery.Show =
      PlaylistBySlugQuery.Show.invoke(reader)
}
