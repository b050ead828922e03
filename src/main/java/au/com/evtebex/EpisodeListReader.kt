/*
 * Reads one list item as a nested object and hands that object's reader to EpisodeReader, which
 * constructs the Episode.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.Episode
import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeListReader : (ResponseReader.ListItemReader) -> Episode {
  override fun invoke(reader: ResponseReader.ListItemReader): Episode = reader.readObject(EpisodeReader)
}
