/*
 * Reads each list element as a nullable String, so a null item yields null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeTagsReader : Function1<ResponseReader.ListItemReader, String?> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
