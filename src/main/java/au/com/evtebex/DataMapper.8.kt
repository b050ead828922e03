/*
 * Builds the query's top-level data object for Apollo by handing the response reader straight to
 * its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.Data> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.Data =
      BrowsePromotedShowsQuery.Data(responseReader)
}
