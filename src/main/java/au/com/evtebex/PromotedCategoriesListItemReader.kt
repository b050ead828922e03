/*
 * Reads one promoted-category list element by opening it as an object and handing that object's
 * reader to PromotedCategoryFromReader to build the PromotedCategory.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotedCategoriesListItemReader :
    (ResponseReader.ListItemReader) -> BrowsePromotedCategoriesQuery.PromotedCategory {
  override fun invoke(reader: ResponseReader.ListItemReader): BrowsePromotedCategoriesQuery.PromotedCategory =
      reader.readObject(PromotedCategoryFromReader)
}
