/*
 * Builds a PlaylistBySlugQuery.Images1 value from the given reader. It yields Images1, not the
 * Images type.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object ShowImagesReader : (ResponseReader) -> PlaylistBySlugQuery.Images1 {
    override fun invoke(reader: ResponseReader): PlaylistBySlugQuery.Images1 {
        return PlaylistBySlugQuery.Images1(reader)
    }
}
