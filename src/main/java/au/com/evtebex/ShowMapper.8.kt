/*
 * Maps the show field of a response by passing the reader straight to the ShowByIdQuery.Show
 * factory, which may return null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

// show -> Object
class ShowMapper : ResponseFieldMapper<ShowByIdQuery.Show?> {
  override fun map(responseReader: ResponseReader): ShowByIdQuery.Show? =
      ShowByIdQuery.Show.invoke(responseReader)
}
