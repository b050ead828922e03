/*
 * A singleton function that builds a Square by passing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesSquareReader : Function1<ResponseReader, CategoriesQuery.Square> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.Square(reader)
}
