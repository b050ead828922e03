/*
 * A singleton function that builds a SquareSmall by passing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesSquareSmallReader : Function1<ResponseReader, CategoriesQuery.SquareSmall> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.SquareSmall(reader)
}
