/*
 * Reads one episodes list item as an object, with ShowsByIdQueryEpisodeItemReader building the
 * Item from the nested reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryEpisodesItemsReader :
    Function1<ResponseReader.ListItemReader, ShowsByIdQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(ShowsByIdQueryEpisodeItemReader)
}
