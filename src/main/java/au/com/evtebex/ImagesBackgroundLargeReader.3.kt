/*
 * Wraps the BackgroundLarge constructor as a (ResponseReader) -> BackgroundLarge function, for use
 * where a nested-object reader is expected.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.BackgroundLarge
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundLargeReader : (ResponseReader) -> BackgroundLarge {
  override fun invoke(reader: ResponseReader): BackgroundLarge = BackgroundLarge(reader)
}
