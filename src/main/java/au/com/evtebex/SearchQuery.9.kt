package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class SearchQuery(
        val text: String?
) : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

  data class Show1 (
      val __typename: String = "Show",
      val id: String?,
      val colourPrimary: String?,
      val colourLight: String?,
      val playlistCategories: List<String?>?,
      val contentType: String?,

      val images: Images1?
  ) {
    companion object {

      /**
       * Positions here are fixed, because invoke and marshaller both address fields by index.
       * Inserting or reordering an entry shifts every field after it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
          ResponseField.forString("colourLight", "colourLight", null, true, null),
          ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
          ResponseField.forString("contentType", "contentType", null, true, null),
          ResponseField.forObject("images", "images", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Show1 = reader.run {
        // __typename is declared non-null in its ResponseField, so a missing value throws here
        // instead of building a Show1.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val colourPrimary = readString(RESPONSE_FIELDS[2])
        val colourLight = readString(RESPONSE_FIELDS[3])
        val playlistCategories = readList<String>(RESPONSE_FIELDS[4]) { reader ->
          reader.readString()
        }
        val contentType = readString(RESPONSE_FIELDS[5])
        val images = readObject<Images1>(RESPONSE_FIELDS[6]) { reader ->
          Images1(reader)
        }
        Show1(__typename, id, colourPrimary, colourLight, playlistCategories, contentType, images)
      }

      // Builds a mapper that reads a Show1 through invoke(reader)
      fun Mapper(): ResponseFieldMapper<Show1> = ResponseFieldMapper.invoke { reader ->
        Show1(reader)
      }
    }
    /**
     * Writes the fields in the same index order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], colourPrimary)
        writer.writeString(RESPONSE_FIELDS[3], colourLight)
        // listItems may be null, in which case forEach is skipped and no items are written.
        writer.writeList(RESPONSE_FIELDS[4], playlistCategories) { listItems, listItemWriter ->
          listItems?.forEach { listItem ->
            listItemWriter.writeString(listItem)
          }
        }
        writer.writeString(RESPONSE_FIELDS[5], contentType)
        // When images is null, null is passed in place of a nested marshaller.
        writer.writeObject(RESPONSE_FIELDS[6], images?.marshaller())}
      }
  }
}
