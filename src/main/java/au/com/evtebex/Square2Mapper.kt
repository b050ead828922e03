/*
 * Maps a response object to a Square2 through the ShowByIdQuery.Square2 factory; this override
 * declares a non-null result type.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Square2Mapper : ResponseFieldMapper<ShowByIdQuery.Square2?> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.Square2 =
      ShowByIdQuery.Square2.invoke(responseReader)
}
