/*
 * Singleton function object that builds a BrowsePromotedCategoriesQuery.Square from a reader,
 * usable wherever such a lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.Square {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.Square =
      BrowsePromotedCategoriesQuery.Square(reader)
}
