/*
 * Wraps SquareMedium's invoke as a ResponseFieldMapper; map forwards the response reader
 * unchanged, leaving all field reading to SquareMedium itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMediumMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.SquareMedium> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.SquareMedium = BrowsePromotedCategoriesShowsQuery.SquareMedium.invoke(responseReader)
}
