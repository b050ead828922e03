/*
 * Singleton function object that reads a BackgroundSmall by delegating to its invoke, usable
 * wherever a ResponseReader-to-BackgroundSmall function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryImagesBackgroundSmallReader :
    Function1<ResponseReader, BrowsePromotedShowsQuery.BackgroundSmall> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.BackgroundSmall =
      BrowsePromotedShowsQuery.BackgroundSmall.invoke(reader)
}
