/*
 * Exposes SquareMedium parsing as a stateless Apollo ResponseFieldMapper, so one instance can be
 * reused; ImagesSquareMediumReader offers the same delegation as a function object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a medium square image.
 */

class SquareMediumMapper : ResponseFieldMapper<BrowseCuratedPlaylistsQuery.SquareMedium> {
	override fun map(responseReader: ResponseReader): BrowseCuratedPlaylistsQuery.SquareMedium = BrowseCuratedPlaylistsQuery.SquareMedium.invoke(responseReader)
}
