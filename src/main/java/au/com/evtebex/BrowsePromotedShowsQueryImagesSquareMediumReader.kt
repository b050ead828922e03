/*
 * Singleton function object that reads a SquareMedium by delegating to its invoke, usable wherever
 * a ResponseReader-to-SquareMedium function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryImagesSquareMediumReader :
    Function1<ResponseReader, BrowsePromotedShowsQuery.SquareMedium> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.SquareMedium =
      BrowsePromotedShowsQuery.SquareMedium.invoke(reader)
}
