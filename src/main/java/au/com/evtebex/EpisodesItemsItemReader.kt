/*
 * Builds an Item from a ResponseReader, the object-level reader that EpisodesItemsReader hands
 * over for each list element.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Item
import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodesItemsItemReader : (ResponseReader) -> Item {
  override operator fun invoke(reader: ResponseReader): Item = Item(reader = reader)
}
