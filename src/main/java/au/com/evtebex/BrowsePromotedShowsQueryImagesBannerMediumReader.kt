/*
 * Singleton function object that reads a BannerMedium by delegating to its invoke, usable wherever
 * a ResponseReader-to-BannerMedium function is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowsePromotedShowsQueryImagesBannerMediumReader :
    Function1<ResponseReader, BrowsePromotedShowsQuery.BannerMedium> {
  override fun invoke(reader: ResponseReader): BrowsePromotedShowsQuery.BannerMedium =
      BrowsePromotedShowsQuery.BannerMedium.invoke(reader)
}
