/*
 * Wraps PromotedCategoriesShow's invoke as a ResponseFieldMapper; map forwards the response reader
 * unchanged, so PromotedCategoriesShow reads all of its own fields.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotedCategoriesShowMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.PromotedCategoriesShow> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.PromotedCategoriesShow = BrowsePromotedCategoriesShowsQuery.PromotedCategoriesShow.invoke(responseReader)
}
