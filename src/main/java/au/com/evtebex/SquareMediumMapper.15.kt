/*
 * Maps a response object to a SquareMedium by passing the reader to the ShowByIdQuery.SquareMedium
 * factory; the result may be null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMediumMapper : ResponseFieldMapper<ShowByIdQuery.SquareMedium?> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.SquareMedium? =
      ShowByIdQuery.SquareMedium.invoke(responseReader)
}
