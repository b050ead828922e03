/*
 * Wraps SquareLarge's invoke as a ResponseFieldMapper; map forwards the response reader unchanged,
 * leaving all field reading to SquareLarge itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.SquareLarge> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.SquareLarge = BrowsePromotedCategoriesShowsQuery.SquareLarge.invoke(responseReader)
}
