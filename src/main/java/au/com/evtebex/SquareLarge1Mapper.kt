/*
 * Wraps SquareLarge1's invoke as a ResponseFieldMapper; map forwards the response reader
 * unchanged, leaving all field reading to SquareLarge1 itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLarge1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.SquareLarge1> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.SquareLarge1 = BrowsePromotedCategoriesShowsQuery.SquareLarge1.invoke(responseReader)
}
