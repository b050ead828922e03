/*
 * Singleton function object that reads a BackgroundLarge by delegating to its invoke, usable
 * wherever a ResponseReader-to-BackgroundLarge function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryImagesBackgroundLargeReader :
    Function1<ResponseReader, BrowsePromotedShowsQuery.BackgroundLarge> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.BackgroundLarge =
      BrowsePromotedShowsQuery.BackgroundLarge.invoke(reader)
}
