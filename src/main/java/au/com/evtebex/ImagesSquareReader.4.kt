/*
 * Stateless singleton function that builds a Square by handing the reader to Square.invoke,
 * nullable result included.
 */
package au.com.evtebex

import au.com.evtebex.EpisodeByIdQuery.Square
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesSquareReader : Function1<ResponseReader, Square?> {
  override fun invoke(reader: ResponseReader): Square? = Square.invoke(reader)
}
