/*
 * Serializes the playlistIds variable as a list field named playlistIds, and an inner writer emits
 * each ID as a string.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val variables: ShowsByIdQueryVariables) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeList("playlistIds", VariablesPlaylistIdsWriter())
  }

  /**
   * The class is inner so that it can reach the outer variables and, through them, the query.
   */
  internal inner class VariablesPlaylistIdsWriter : (InputFieldWriter.ListItemWriter) -> Unit {
    override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
      // The IDs are read from the query at write time in list order, and an empty list produces an
      // empty list field.
      for (i in variables.query.playlistIds) {
        listItemWriter.writeString(i)
      }
    }
  }
}
