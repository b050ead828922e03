/*
 * An Apollo field mapper for the square image object that passes the response reader unchanged to
 * its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMapper : ResponseFieldMapper<BrowsePromotedShowsQuery.Square> {
  override fun map(responseReader: ResponseReader): BrowsePromotedShowsQuery.Square =
      BrowsePromotedShowsQuery.Square(responseReader)
}
