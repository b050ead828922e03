/*
 * Singleton function object that reads a SquareLarge by delegating to its invoke, usable wherever
 * a ResponseReader-to-SquareLarge function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryImagesSquareLargeReader :
    Function1<ResponseReader, BrowsePromotedShowsQuery.SquareLarge> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.SquareLarge =
      BrowsePromotedShowsQuery.SquareLarge.invoke(reader)
}
