/*
 * ResponseFieldMapper that gets its result from ShowByIdQuery.RelatedShow.invoke, returning it
 * typed only as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelatedShowMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      ShowByIdQuery.RelatedShow.invoke(responseReader)
}
