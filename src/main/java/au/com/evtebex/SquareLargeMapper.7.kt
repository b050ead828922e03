/*
 * An Apollo field mapper for the large square image that keeps no state and hands the reader to
 * the image's constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.SquareLarge> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.SquareLarge =
      BrowsePromotedShowsQuery.SquareLarge(responseReader)
}
