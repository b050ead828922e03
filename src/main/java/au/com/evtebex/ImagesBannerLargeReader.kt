/*
 * Function object that builds a BrowseHeroQuery.BannerLarge by handing the reader to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerLargeReader : Function1<ResponseReader,
    BrowseHeroQuery.BannerLarge> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.BannerLarge =
      BrowseHeroQuery.BannerLarge(reader)
}
