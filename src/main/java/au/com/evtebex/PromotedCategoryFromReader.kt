/*
 * Singleton function object that builds a PromotedCategory from an object reader;
 * PromotedCategoriesListItemReader uses it for each list element.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotedCategoryFromReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.PromotedCategory {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.PromotedCategory =
      BrowsePromotedCategoriesQuery.PromotedCategory(reader)
}
