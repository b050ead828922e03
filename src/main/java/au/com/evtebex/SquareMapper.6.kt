/*
 * Wraps Square's invoke as a ResponseFieldMapper; map forwards the response reader unchanged,
 * leaving all field reading to Square itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.Square> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Square = BrowsePromotedCategoriesShowsQuery.Square.invoke(responseReader)
}
