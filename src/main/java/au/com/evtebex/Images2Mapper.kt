/*
 * Implements ResponseFieldMapper by passing the reader to ShowByIdQuery.Images2.invoke; the result
 * is typed only as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Images2Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = ShowByIdQuery.Images2.invoke(responseReader)
}
