/*
 * Reads one list element with readString and returns it as a category string.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object HeroContentPlaylistCategoryReader : Function1<ResponseReader.ListItemReader,
    String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
