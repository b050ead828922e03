/*
 * An Apollo field mapper for the medium square image that keeps no state and builds the image from
 * the reader through its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMediumMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.SquareMedium> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.SquareMedium =
      BrowsePromotedShowsQuery.SquareMedium(responseReader)
}
