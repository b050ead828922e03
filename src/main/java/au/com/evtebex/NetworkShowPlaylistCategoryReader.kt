/*
 * Reads each element of a response list as a plain String through readString.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object NetworkShowPlaylistCategoryReader : Function1<ResponseReader.ListItemReader,
    String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
