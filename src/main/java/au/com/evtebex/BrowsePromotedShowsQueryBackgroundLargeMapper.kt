/*
 * Adapts BrowsePromotedShowsQuery.BackgroundLarge.invoke to Apollo's ResponseFieldMapper
 * interface, so a ResponseReader over that object is turned into a BackgroundLarge value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedShowsQueryBackgroundLargeMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.BackgroundLarge?> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.BackgroundLarge =
      BrowsePromotedShowsQuery.BackgroundLarge.invoke(responseReader)
}
