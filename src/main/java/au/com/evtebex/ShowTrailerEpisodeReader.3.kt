/*
 * Builds a PlaylistBySlugQuery.TrailerEpisode from the given reader, the same type that
 * TrailerEpisodeFieldMapper produces.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object ShowTrailerEpisodeReader : (ResponseReader) -> PlaylistBySlugQuery.TrailerEpisode {
    override fun invoke(reader: ResponseReader): PlaylistBySlugQuery.TrailerEpisode {
        return PlaylistBySlugQuery.TrailerEpisode(reader)
    }
}
