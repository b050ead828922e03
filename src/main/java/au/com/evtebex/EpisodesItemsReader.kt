/*
 * Reads one list element as an Item: readObject opens the nested object, and
 * EpisodesItemsItemReader builds the Item from that object's reader.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Item
import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodesItemsReader : (ResponseReader.ListItemReader) -> Item {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Item = reader.readObject {
    EpisodesItemsItemReader.invoke(it)
  }
}
