/*
 * Wraps SquareSmall's invoke as a ResponseFieldMapper; map forwards the response reader unchanged,
 * leaving all field reading to SquareSmall itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.SquareSmall> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.SquareSmall = BrowsePromotedCategoriesShowsQuery.SquareSmall.invoke(responseReader)
}
