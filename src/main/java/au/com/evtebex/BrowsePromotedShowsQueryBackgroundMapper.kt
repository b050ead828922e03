/*
 * Exposes BrowsePromotedShowsQuery.Background.invoke as an Apollo ResponseFieldMapper, so a
 * ResponseReader over that object is parsed into a Background value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedShowsQueryBackgroundMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.Background?> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.Background =
      BrowsePromotedShowsQuery.Background.invoke(responseReader)
}
