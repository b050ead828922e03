/*
 * Reads one tag entry of a list as a string through the list item reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrendingEpisodeTagsReader : (ResponseReader.ListItemReader) -> String {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
