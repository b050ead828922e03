/*
 * Adapts ShowsByIdQuery.Square.invoke to ResponseFieldMapper, so a square image group can be
 * parsed through the mapper interface.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMapper : ResponseFieldMapper<ShowsByIdQuery.Square> {
  override fun map(reader: ResponseReader): ShowsByIdQuery.Square = ShowsByIdQuery.Square.invoke(reader)
}
