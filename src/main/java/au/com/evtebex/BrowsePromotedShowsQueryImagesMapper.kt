/*
 * Adapts BrowsePromotedShowsQuery.Images.invoke to Apollo's ResponseFieldMapper, so a
 * ResponseReader over the images object yields an Images value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedShowsQueryImagesMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.Images?> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.Images =
      BrowsePromotedShowsQuery.Images.invoke(responseReader)
}
