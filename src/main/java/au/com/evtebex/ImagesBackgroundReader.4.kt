/*
 * Wraps PlaylistBySlugQuery.Background.invoke as a stateless singleton function object, usable
 * wherever a (ResponseReader) -> Background function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundReader : Function1<ResponseReader, PlaylistBySlugQuery.Background> {
  override
      operator fun invoke(reader: ResponseReader): PlaylistBySlugQuery.Background =
      PlaylistBySlugQuery.Background.invoke(reader)
}
