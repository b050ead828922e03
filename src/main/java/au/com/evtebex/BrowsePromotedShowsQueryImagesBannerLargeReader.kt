/*
 * Singleton function object that reads a BannerLarge by delegating to its invoke, usable wherever
 * a ResponseReader-to-BannerLarge function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryImagesBannerLargeReader :
    Function1<ResponseReader, BrowsePromotedShowsQuery.BannerLarge> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.BannerLarge =
      BrowsePromotedShowsQuery.BannerLarge.invoke(reader)
}
