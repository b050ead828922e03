/*
 * Reads each playlist category list item as a string; one stateless singleton serves every item.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotedShowPlaylistCategoryReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
