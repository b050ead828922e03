/*
 * Singleton function object that builds a BrowsePromotedCategoriesQuery.BannerLarge from a reader,
 * usable wherever such a lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerLargeReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.BannerLarge {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.BannerLarge =
      BrowsePromotedCategoriesQuery.BannerLarge(reader)
}
