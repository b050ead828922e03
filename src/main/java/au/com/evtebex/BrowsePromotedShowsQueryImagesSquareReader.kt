/*
 * Singleton function object that reads a Square through Square.invoke, usable wherever a
 * ResponseReader-to-Square function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryImagesSquareReader : Function1<ResponseReader, BrowsePromotedShowsQuery.Square> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.Square =
      BrowsePromotedShowsQuery.Square.invoke(reader)
}
