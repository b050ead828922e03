/*
 * Wraps the Background constructor as a (ResponseReader) -> Background function, for use where a
 * nested-object reader is expected.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.Background
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundReader : (ResponseReader) -> Background {
  override fun invoke(reader: ResponseReader): Background = Background(reader)
}
