/*
 * Singleton function object that builds a BrowsePromotedCategoriesQuery.SquareMedium from a
 * reader, usable wherever such a lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareMediumReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.SquareMedium {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.SquareMedium =
      BrowsePromotedCategoriesQuery.SquareMedium(reader)
}
