/*
 * Singleton function object that builds a BrowsePromotedCategoriesQuery.BannerMedium from a
 * reader, usable wherever such a lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerMediumReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.BannerMedium {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.BannerMedium =
      BrowsePromotedCategoriesQuery.BannerMedium(reader)
}
