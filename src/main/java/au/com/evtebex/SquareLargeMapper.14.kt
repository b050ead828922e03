/*
 * Maps a response object to a SquareLarge by passing the reader to the ShowByIdQuery.SquareLarge
 * factory; the result may be null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<ShowByIdQuery.SquareLarge?> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.SquareLarge? =
      ShowByIdQuery.SquareLarge.invoke(responseReader)
}
