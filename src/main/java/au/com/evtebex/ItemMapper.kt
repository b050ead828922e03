/*
 * ResponseFieldMapper that takes its result from ShowByIdQuery.Item.invoke; callers receive it
 * typed only as Any.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = ShowByIdQuery.Item.invoke(responseReader)
}
