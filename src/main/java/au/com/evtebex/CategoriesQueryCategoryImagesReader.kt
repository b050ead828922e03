/*
 * A singleton function that builds an Images value by handing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryCategoryImagesReader : Function1<ResponseReader, CategoriesQuery.Images> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.Images(reader)
}
