/*
 * Adapts ShowsByIdQuery.SquareMedium.invoke to ResponseFieldMapper, so a medium square image can
 * be parsed through the mapper interface.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMediumMapper : ResponseFieldMapper<ShowsByIdQuery.SquareMedium> {
  override fun map(reader: ResponseReader): ShowsByIdQuery.SquareMedium = ShowsByIdQuery.SquareMedium.invoke(reader)
}
