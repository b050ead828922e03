/*
 * Reads one list element as a Category object by giving DataCategoryReader to the list item
 * reader's readObject.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataCategoriesReader : Function1<ResponseReader.ListItemReader, ShowsByCategorySlugQuery.Category> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShowsByCategorySlugQuery.Category =
      reader.readObject<ShowsByCategorySlugQuery.Category>(DataCategoryReader)
}
