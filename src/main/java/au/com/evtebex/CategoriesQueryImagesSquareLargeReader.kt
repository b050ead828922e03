/*
 * A singleton function that builds a SquareLarge by handing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesSquareLargeReader : Function1<ResponseReader, CategoriesQuery.SquareLarge> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.SquareLarge(reader)
}
