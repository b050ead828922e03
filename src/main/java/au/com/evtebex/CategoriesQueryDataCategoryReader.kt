/*
 * A singleton function that constructs a Category from whatever reader it is given.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryDataCategoryReader : Function1<ResponseReader, CategoriesQuery.Category> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.Category(reader)
}
