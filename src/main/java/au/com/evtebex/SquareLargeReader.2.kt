/*
 * Singleton function object that builds a BrowsePromotedCategoriesQuery.SquareLarge from a reader,
 * usable wherever such a lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareLargeReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.SquareLarge {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.SquareLarge =
      BrowsePromotedCategoriesQuery.SquareLarge(reader)
}
