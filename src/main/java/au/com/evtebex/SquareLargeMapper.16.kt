/*
 * Adapts ShowsByIdQuery.SquareLarge.invoke to ResponseFieldMapper, so a large square image can be
 * parsed through the mapper interface.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<ShowsByIdQuery.SquareLarge> {
  override fun map(reader: ResponseReader): ShowsByIdQuery.SquareLarge = ShowsByIdQuery.SquareLarge.invoke(reader)
}
