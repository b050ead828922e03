/*
 * Reads one list element as an object, handing its nested reader to Item's constructor to build
 * ShowByIdQuery.Item.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodesItemsReader : Function1<ResponseReader.ListItemReader, ShowByIdQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShowByIdQuery.Item =
      reader.readObject<ShowByIdQuery.Item> { itemReader -> ShowByIdQuery.Item(itemReader) }
}
