/*
 * Maps a response object to a Square by passing the reader to the ShowByIdQuery.Square factory;
 * the result may be null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMapper : ResponseFieldMapper<ShowByIdQuery.Square?> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.Square? =
      ShowByIdQuery.Square.invoke(responseReader)
}
