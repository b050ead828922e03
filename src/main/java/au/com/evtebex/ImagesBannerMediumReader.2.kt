/*
 * Function object that builds a BrowseHeroQuery.BannerMedium by handing the reader to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerMediumReader : Function1<ResponseReader,
    BrowseHeroQuery.BannerMedium> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.BannerMedium =
      BrowseHeroQuery.BannerMedium(reader)
}
