/*
 * Wraps Square1's invoke as a ResponseFieldMapper; map forwards the response reader unchanged,
 * leaving all field reading to Square1 itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Square1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.Square1> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Square1 = BrowsePromotedCategoriesShowsQuery.Square1.invoke(responseReader)
}
