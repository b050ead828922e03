/*
 * Adapts ShowsByIdQuery.SquareSmall.invoke to ResponseFieldMapper, so a small square image can be
 * parsed through the mapper interface.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareSmallMapper : ResponseFieldMapper<ShowsByIdQuery.SquareSmall> {
  override fun map(reader: ResponseReader): ShowsByIdQuery.SquareSmall = ShowsByIdQuery.SquareSmall.invoke(reader)
}
