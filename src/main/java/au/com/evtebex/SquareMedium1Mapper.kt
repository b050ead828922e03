/*
 * Wraps SquareMedium1's invoke as a ResponseFieldMapper; map forwards the response reader
 * unchanged, leaving all field reading to SquareMedium1 itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMedium1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.SquareMedium1> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.SquareMedium1 = BrowsePromotedCategoriesShowsQuery.SquareMedium1.invoke(responseReader)
}
