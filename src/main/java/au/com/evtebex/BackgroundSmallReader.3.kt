/*
 * Singleton function object that builds a BrowsePromotedCategoriesQuery.BackgroundSmall from a
 * reader, usable wherever a reader-to-BackgroundSmall lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundSmallReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.BackgroundSmall {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.BackgroundSmall =
      BrowsePromotedCategoriesQuery.BackgroundSmall(reader)
}
