/*
 * Wraps the BackgroundSmall constructor as a (ResponseReader) -> BackgroundSmall function, for use
 * where a nested-object reader is expected.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.BackgroundSmall
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundSmallReader : (ResponseReader) -> BackgroundSmall {
  override fun invoke(reader: ResponseReader): BackgroundSmall = BackgroundSmall(reader)
}
