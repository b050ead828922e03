/*
 * Function object mapping a ResponseReader to a typed Square via Square.invoke, for use where a
 * lambda is expected.
 */
package au.com.evtebex

import au.com.evtebex.BrowseTrendingEpisodesQuery.Square
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareReader : (ResponseReader) -> Square {
  override fun invoke(reader: ResponseReader): Square = Square.invoke(reader)
}
