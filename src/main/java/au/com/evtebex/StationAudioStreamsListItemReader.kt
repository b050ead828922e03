/*
 * Reads one audio stream list element by passing its nested reader to StationAudioStreamReader.
 * The declared result type allows null elements.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationsByGenreSlugQuery.AudioStream
import com.apollographql.apollo.api.internal.ResponseReader

internal object StationAudioStreamsListItemReader : Function1<ResponseReader.ListItemReader, AudioStream?> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): AudioStream? =
      listItemReader.readObject<AudioStream>(StationAudioStreamReader)
}
