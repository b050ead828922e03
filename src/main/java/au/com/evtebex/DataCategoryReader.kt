/*
 * Singleton function that builds a ShowsByCategorySlugQuery.Category from a ResponseReader;
 * DataCategoriesReader uses it for each list element.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataCategoryReader : Function1<ResponseReader, ShowsByCategorySlugQuery.Category> {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.Category =
      ShowsByCategorySlugQuery.Category.invoke(reader)
}
