/*
 * Singleton function object that builds a BrowsePromotedCategoriesQuery.BannerSmall from a reader,
 * usable wherever such a lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerSmallReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.BannerSmall {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.BannerSmall =
      BrowsePromotedCategoriesQuery.BannerSmall(reader)
}
