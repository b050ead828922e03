/*
 * Stateless singleton that converts a ResponseReader into a Square through the Square reader
 * constructor.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.Square
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareReader : Function1<ResponseReader, Square> {
  override operator fun invoke(reader: ResponseReader): Square = Square(reader)
}
