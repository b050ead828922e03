/*
 * Function object that builds a BrowseHeroQuery.BannerSmall by handing the reader to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerSmallReader : Function1<ResponseReader,
    BrowseHeroQuery.BannerSmall> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.BannerSmall =
      BrowseHeroQuery.BannerSmall(reader)
}
