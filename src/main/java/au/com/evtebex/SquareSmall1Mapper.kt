/*
 * Wraps SquareSmall1's invoke as a ResponseFieldMapper; map forwards the response reader
 * unchanged, leaving all field reading to SquareSmall1 itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmall1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.SquareSmall1> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.SquareSmall1 = BrowsePromotedCategoriesShowsQuery.SquareSmall1.invoke(responseReader)
}
