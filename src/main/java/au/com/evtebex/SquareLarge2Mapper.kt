/*
 * Maps a response object to a SquareLarge2 through the ShowByIdQuery.SquareLarge2 factory; this
 * override declares a non-null result type.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLarge2Mapper : ResponseFieldMapper<ShowByIdQuery.SquareLarge2?> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.SquareLarge2 =
      ShowByIdQuery.SquareLarge2.invoke(responseReader)
}
