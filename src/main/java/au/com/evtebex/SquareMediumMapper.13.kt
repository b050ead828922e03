/*
 * Exposes SquareMedium parsing through Apollo's ResponseFieldMapper by handing the reader straight
 * to SquareMedium.invoke and returning its result as Any.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.SquareMedium
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMediumMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SquareMedium.invoke(responseReader)
}
