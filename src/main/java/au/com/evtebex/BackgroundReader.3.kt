/*
 * Singleton function object that builds a BrowsePromotedCategoriesQuery.Background from a reader,
 * usable wherever a reader-to-Background lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.Background {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.Background =
      BrowsePromotedCategoriesQuery.Background(reader)
}
