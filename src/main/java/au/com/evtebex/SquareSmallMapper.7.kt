/*
 * An Apollo field mapper for the small square image, equivalent to the singleton reader function
 * but usable wherever a mapper instance is needed.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.SquareSmall> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.SquareSmall =
      BrowsePromotedShowsQuery.SquareSmall(responseReader)
}
