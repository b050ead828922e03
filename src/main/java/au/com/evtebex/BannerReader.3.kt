/*
 * Singleton function object that builds a BrowsePromotedCategoriesQuery.Banner from a reader,
 * usable wherever such a lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.Banner {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.Banner =
      BrowsePromotedCategoriesQuery.Banner(reader)
}
