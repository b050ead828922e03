/*
 * Wraps Show's invoke as a ResponseFieldMapper; map forwards the response reader unchanged,
 * leaving all field reading to Show itself.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowMapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.Show> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Show = BrowsePromotedCategoriesShowsQuery.Show.invoke(responseReader)
}
