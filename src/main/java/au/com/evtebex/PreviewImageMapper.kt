/*
 * Exposes PreviewImage parsing through Apollo's ResponseFieldMapper interface and holds no state;
 * ImagesPreviewImageReader offers the same delegation as a plain function object.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a preview image.
 */

class PreviewImageMapper : ResponseFieldMapper<BrowseCuratedPlaylistsQuery.PreviewImage> {
	override fun map(responseReader: ResponseReader): BrowseCuratedPlaylistsQuery.PreviewImage = BrowseCuratedPlaylistsQuery.PreviewImage.invoke(responseReader)
}
