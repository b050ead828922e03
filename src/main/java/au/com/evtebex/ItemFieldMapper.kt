/*
 * Implements ResponseFieldMapper for Item, building each Item by passing the response reader
 * straight to Item.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Item
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemFieldMapper : ResponseFieldMapper<Item> {
  override fun map(responseReader: ResponseReader): Item = Item.invoke(responseReader)
}
