/*
 * Function object that builds a BrowseHeroQuery.Banner from the reader via its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerReader : Function1<ResponseReader, BrowseHeroQuery.Banner> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.Banner =
      BrowseHeroQuery.Banner(reader)
}
