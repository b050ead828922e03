/*
 * Wraps BrowsePromotedShowsQuery.BackgroundSmall.invoke in Apollo's ResponseFieldMapper interface,
 * building a BackgroundSmall value from the fields a ResponseReader supplies.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedShowsQueryBackgroundSmallMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.BackgroundSmall?> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.BackgroundSmall =
      BrowsePromotedShowsQuery.BackgroundSmall.invoke(responseReader)
}
