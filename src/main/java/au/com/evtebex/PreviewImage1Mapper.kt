/*
 * Wraps PreviewImage1's invoke as a ResponseFieldMapper; map forwards the response reader
 * unchanged, leaving all field reading to PreviewImage1 itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewImage1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.PreviewImage1> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.PreviewImage1 = BrowsePromotedCategoriesShowsQuery.PreviewImage1.invoke(responseReader)
}
