/*
 * A stateless singleton function that turns a response reader into a small square image object
 * through that object's constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareSmallReader : Function1<ResponseReader, BrowsePromotedShowsQuery.SquareSmall> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.SquareSmall =
      BrowsePromotedShowsQuery.SquareSmall(reader)
}
