/*
 * Maps a response object to a SquareMedium1 by passing the reader to the
 * ShowByIdQuery.SquareMedium1 factory; the result may be null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMedium1Mapper : ResponseFieldMapper<ShowByIdQuery.SquareMedium1?> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.SquareMedium1? =
      ShowByIdQuery.SquareMedium1.invoke(responseReader)
}
