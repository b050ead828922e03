/*
 * Exposes SquareLarge parsing as a stateless Apollo ResponseFieldMapper; ImagesSquareLargeReader
 * offers the same delegation as a plain function object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a large square image.
 */

class SquareLargeMapper : ResponseFieldMapper<BrowseCuratedPlaylistsQuery.SquareLarge> {
	override fun map(responseReader: ResponseReader): BrowseCuratedPlaylistsQuery.SquareLarge = BrowseCuratedPlaylistsQuery.SquareLarge.invoke(responseReader)
}
