/*
 * Adapts ShowsByIdQuery.Item.invoke to the ResponseFieldMapper interface by passing each reader
 * straight through.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<ShowsByIdQuery.Item> {
  override fun map(reader: ResponseReader): ShowsByIdQuery.Item = ShowsByIdQuery.Item.invoke(reader)
}
