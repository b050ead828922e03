/*
 * Wraps PreviewImage's invoke as a ResponseFieldMapper; map forwards the response reader
 * unchanged, leaving all field reading to PreviewImage itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImageMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.PreviewImage> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.PreviewImage = BrowsePromotedCategoriesShowsQuery.PreviewImage.invoke(responseReader)
}
