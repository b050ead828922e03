/*
 * Builds a PlaylistBySlugQuery.Images value by passing the given response reader straight to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object PlaylistImagesReader : (ResponseReader) -> PlaylistBySlugQuery.Images {
    override fun invoke(reader: ResponseReader): PlaylistBySlugQuery.Images {
        return PlaylistBySlugQuery.Images(reader)
    }
}
