/*
 * Implements ResponseFieldMapper for SquareLarge; map delegates all reading to SquareLarge.invoke
 * and returns its result.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.SquareLarge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeFieldMapper : ResponseFieldMapper<SquareLarge> {
  override fun map(responseReader: ResponseReader): SquareLarge = SquareLarge.invoke(responseReader)
}
