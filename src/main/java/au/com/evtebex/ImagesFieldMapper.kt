/*
 * Lets Apollo build Images from a ResponseReader through ResponseFieldMapper, passing the reader
 * straight to Images.invoke.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.Images
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesFieldMapper : ResponseFieldMapper<Images> {
  override fun map(responseReader: ResponseReader): Images = Images.invoke(responseReader)
}
