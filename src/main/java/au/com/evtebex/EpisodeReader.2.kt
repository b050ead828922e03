/*
 * Wraps the Episode constructor as a function value, which EpisodeListReader passes to readObject.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.Episode
import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeReader : (ResponseReader) -> Episode {
  override fun invoke(reader: ResponseReader): Episode = Episode(reader)
}
