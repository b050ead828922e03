/*
 * Singleton function object that builds a BrowsePromotedCategoriesQuery.BackgroundLarge from a
 * reader, usable wherever a reader-to-BackgroundLarge lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundLargeReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.BackgroundLarge {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.BackgroundLarge =
      BrowsePromotedCategoriesQuery.BackgroundLarge(reader)
}
