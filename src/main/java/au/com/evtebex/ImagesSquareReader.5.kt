/*
 * Wraps the Square constructor as a (ResponseReader) -> Square function, for use where a
 * nested-object reader is expected.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.Square
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareReader : (ResponseReader) -> Square {
  override fun invoke(reader: ResponseReader): Square = Square(reader)
}
