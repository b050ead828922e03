/*
 * Adapts BrowsePromotedShowsQuery.Data.invoke to Apollo's ResponseFieldMapper, turning a
 * ResponseReader over the response data into a Data value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedShowsQueryDataMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.Data?> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.Data =
      BrowsePromotedShowsQuery.Data.invoke(responseReader)
}
