/*
 * Reads one list item as a nested object and builds a PlaylistBySlugQuery.Episode from that
 * object's reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object PlaylistEpisodeReader : (ResponseReader.ListItemReader) -> PlaylistBySlugQuery.Episode {
    override fun invoke(reader: ResponseReader.ListItemReader): PlaylistBySlugQuery.Episode {
        return reader.readObject {
            PlaylistBySlugQuery.Episode(it)
        }
    }
}
