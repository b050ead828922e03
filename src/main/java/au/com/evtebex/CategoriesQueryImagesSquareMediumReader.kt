/*
 * A singleton function that builds a SquareMedium by handing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesSquareMediumReader : Function1<ResponseReader, CategoriesQuery.SquareMedium> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.SquareMedium(reader)
}
