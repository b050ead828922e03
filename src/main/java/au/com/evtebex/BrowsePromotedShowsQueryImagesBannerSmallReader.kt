/*
 * Singleton function object that reads a BannerSmall by delegating to its invoke, usable wherever
 * a ResponseReader-to-BannerSmall function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryImagesBannerSmallReader :
    Function1<ResponseReader, BrowsePromotedShowsQuery.BannerSmall> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.BannerSmall =
      BrowsePromotedShowsQuery.BannerSmall.invoke(reader)
}
