/*
 * Reads one element of the show categories list by opening it as an object and handing that reader
 * to ShowCategoryReader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

// show.categories -> [Object]
object ShowCategoriesReader : Function1<ResponseReader.ListItemReader, ShowByIdQuery.Category> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShowByIdQuery.Category = reader.readObject {
      ShowCategoryReader(it) }
}
