/*
 * Exposes Square parsing as a stateless Apollo ResponseFieldMapper; ImagesSquareReader offers the
 * same delegation as a plain function object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a square image.
 */

class SquareMapper : ResponseFieldMapper<BrowseCuratedPlaylistsQuery.Square> {
	override fun map(responseReader: ResponseReader): BrowseCuratedPlaylistsQuery.Square = BrowseCuratedPlaylistsQuery.Square.invoke(responseReader)
}
