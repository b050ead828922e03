/*
 * Lets Apollo build a preview image object from a response reader; the mapper reads no fields
 * itself and defers to the constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.PreviewImage> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.PreviewImage =
      BrowsePromotedShowsQuery.PreviewImage(responseReader)
}
