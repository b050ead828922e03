/*
 * Maps a response object to a SquareMedium2 through the ShowByIdQuery.SquareMedium2 factory; this
 * override declares a non-null result type.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMedium2Mapper : ResponseFieldMapper<ShowByIdQuery.SquareMedium2?> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.SquareMedium2 =
      ShowByIdQuery.SquareMedium2.invoke(responseReader)
}
