/*
 * Implements Apollo's ResponseFieldMapper for Images1 by passing the given ResponseReader straight
 * to BrowsePromotedCategoriesShowsQuery.Images1.invoke and returning its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Images1Mapper : ResponseFieldMapper<BrowsePromotedCategoriesShowsQuery.Images1> {
  override fun map(responseReader: ResponseReader): BrowsePromotedCategoriesShowsQuery.Images1 =
      BrowsePromotedCategoriesShowsQuery.Images1.invoke(responseReader)
}
