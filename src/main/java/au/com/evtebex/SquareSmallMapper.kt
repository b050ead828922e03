/*
 * Exposes SquareSmall parsing as a stateless Apollo ResponseFieldMapper; ImagesSquareSmallReader
 * offers the same delegation as a plain function object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a small square image.
 */

class SquareSmallMapper : ResponseFieldMapper<BrowseCuratedPlaylistsQuery.SquareSmall> {
	override fun map(responseReader: ResponseReader): BrowseCuratedPlaylistsQuery.SquareSmall = BrowseCuratedPlaylistsQuery.SquareSmall.invoke(responseReader)
}
