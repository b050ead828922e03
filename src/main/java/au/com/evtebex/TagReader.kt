/*
 * Reads one list item as a string, keeping a null item as null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagReader : (ResponseReader.ListItemReader) -> String? {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
