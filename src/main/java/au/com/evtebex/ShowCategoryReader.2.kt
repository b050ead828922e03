/*
 * Builds one Category from an object reader by delegating to the ShowByIdQuery.Category invoke
 * factory and returning its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

// show.categories.category -> Object
object ShowCategoryReader : Function1<ResponseReader, ShowByIdQuery.Category> {
  override fun invoke(reader: ResponseReader): ShowByIdQuery.Category =
      ShowByIdQuery.Category.invoke(reader)
}
