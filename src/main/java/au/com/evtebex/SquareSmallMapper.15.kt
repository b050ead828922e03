/*
 * Maps a response object to a SquareSmall by passing the reader to the ShowByIdQuery.SquareSmall
 * factory; the result may be null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<ShowByIdQuery.SquareSmall?> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.SquareSmall? =
      ShowByIdQuery.SquareSmall.invoke(responseReader)
}
