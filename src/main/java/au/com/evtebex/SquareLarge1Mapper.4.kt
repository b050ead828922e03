/*
 * Maps a response object to a SquareLarge1 by passing the reader to the ShowByIdQuery.SquareLarge1
 * factory; the result may be null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLarge1Mapper : ResponseFieldMapper<ShowByIdQuery.SquareLarge1?> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.SquareLarge1? =
      ShowByIdQuery.SquareLarge1.invoke(responseReader)
}
