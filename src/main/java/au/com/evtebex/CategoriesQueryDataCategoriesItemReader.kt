/*
 * Reads one list element as a Category by passing the nested object reading to
 * CategoriesQueryDataCategoryReader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryDataCategoriesItemReader : Function1<ResponseReader.ListItemReader, CategoriesQuery.Category> {
  override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(CategoriesQueryDataCategoryReader)
}
